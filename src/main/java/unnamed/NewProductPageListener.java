/*
 * Keeps the new-product screen's current position in step with the pager and refreshes its title
 * on each page change.
 */
package unnamed;

import com.garvetra.motto.activities.NewProductListActivity;
import android.support.v4.view.ViewPager;

public class NewProductPageListener implements ViewPager.OnPageChangeListener {
    final NewProductListActivity activity;

    public NewProductPageListener(NewProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that the order task picks the product on this page.
        activity.setCurrentPosition(position);
        activity.updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {//do nothing
    }
}
