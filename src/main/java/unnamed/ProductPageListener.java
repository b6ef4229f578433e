package unnamed;

import com.garvetra.motto.activities.ProductActivity;

public class ProductPageListener implements PageChangeListener {
    final ProductActivity activity;

    public ProductPageListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // Scroll callbacks are ignored; only a page selection stores the position and then
        // refreshes the title.
        ProductActivity.setCurrentPosition(activity, position);
        ProductActivity.updateTitleFrom(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {//do nothing
    }
}
