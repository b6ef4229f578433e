/*
 * Click handler for catalogue page images that reaches the screen through the adapter's context
 * and asks it to refresh.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.CatalogueActivity;

class CatalogueClickListener implements View.OnClickListener {
    final CataloguePagerAdapter adapter;

    CatalogueClickListener(CataloguePagerAdapter cataloguePagerAdapter) {
        this.adapter = cataloguePagerAdapter;
    }

    @Override
    public void onClick(View v) {
        // This cast fails unless the adapter was given a CatalogueActivity as its context.
        CatalogueActivity activity = (CatalogueActivity) adapter.context;
        if (activity != null) {
            activity.refresh();
        }
    }
}
