/*
 * Page-change listener that HomeFragment attaches to the slide indicator; its three callbacks take
 * no action on the page events.
 */
package unnamed;

import android.support.v4.view.ViewPager;

class HomePageListener implements ViewPager.OnPageChangeListener {

	final HomeFragment owner;

	public void onPageSelected(int i) {
	}

	public void onPageScrolled(int i, float f, int j) {
	}

	public void onPageScrollStateChanged(int i) {
	}
	
	HomePageListener(HomeFragment homefragment) {
		owner = homefragment;
	}
}
