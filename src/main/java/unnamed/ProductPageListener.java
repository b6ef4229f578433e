/*
 * Keeps the product screen's current position in step with the pager and refreshes its title on
 * each page change; scroll events are ignored.
 */
package unnamed;

import com.garvetra.motto.activities.ProductActivity;
import android.support.v4.view.ViewPager;

public class ProductPageListener implements ViewPager.OnPageChangeListener {
    final ProductActivity activity;

    public ProductPageListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the title is refreshed.
        activity.setCurrentPosition(position);
        activity.updateTitle();
    }

    @Override
    public void onPageScrollStateChanged(int state) {//do nothing
    }
}
