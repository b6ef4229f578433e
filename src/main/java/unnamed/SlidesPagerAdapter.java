/*
 * Pager adapter that serves the home screen's slide fragments directly from the list it is given;
 * the page count is that list's size, and position pos returns the fragment at the same index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

class SlidesPagerAdapter extends FragmentStatePagerAdapter {

	final HomeFragment owner;
	private ArrayList<Fragment> slides;

	public SlidesPagerAdapter(HomeFragment homefragment, FragmentManager fm,
			ArrayList<Fragment> fragments) {
		super(fm);
		owner = homefragment;
		this.slides = fragments;
	}

	@Override
	public Fragment getItem(int pos) {
		return slides.get(pos);
	}

	@Override
	public int getCount() {
		return slides.size();
	}
}
