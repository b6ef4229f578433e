package unnamed;

import com.garvetra.motto.activities.NewProductListActivity;

public class NewProductPageListener implements PageChangeListener {
    final NewProductListActivity activity;

    public NewProductPageListener(NewProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//do nothing
    }

    /**
     * Scroll callbacks are ignored; only a settled page selection stores the new position and then
     * refreshes the title.
     */
    @Override
    public void onPageSelected(int position) {
        NewProductListActivity.setCurrentPosition(activity, position);
        NewProductListActivity.updateTitleFrom(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {//do nothing
    }
}
