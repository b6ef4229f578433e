/*
 * Keeps the CatalogueActivity it was built for, though none of its three callbacks reads it, so
 * attaching this listener changes nothing about paging.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.garvetra.motto.activities.CatalogueActivity;

/**
 * Every page-change callback is empty; the pager keeps its own position.
 */
public class CataloguePageChangeListener implements ViewPager.OnPageChangeListener {
    final CatalogueActivity activity;

    public CataloguePageChangeListener(CatalogueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
