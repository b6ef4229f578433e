/*
 * Catalogue screen with a tinted toolbar and a ViewPager whose content work is queued as a
 * CatalogueDbCallback on DatabaseManager. Opening and closing both call
 * overridePendingTransition(0, 0), so no animation plays either way. The up button, onBackClick
 * and the back key all end in finish. The static getPager gives code outside the class access to
 * the private pager.
 */
package com.garvetra.motto.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.garvetra.motto.tiles.R;

import unnamed.CataloguePageChangeListener;
import unnamed.CatalogueDbCallback;
import unnamed.DatabaseManager;
import unnamed.AppUtils;
import unnamed.PageTransformer;

public class CatalogueActivity extends BaseActivity {

    private ViewPager pager;

    protected Toolbar toolbar;

    public void refresh() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_catalogue);

        overridePendingTransition(0, 0);

        // Initialize toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Tint toolbar
        AppUtils.tintToolbar(toolbar, getResources().getColor(R.color.theme_default_primary), CatalogueActivity.this);

        // Setup view pager
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setOnPageChangeListener(new CataloguePageChangeListener(CatalogueActivity.this));
        DatabaseManager.getInstance().execute(new CatalogueDbCallback(CatalogueActivity.this));
        pager.setCurrentItem(0);
        // Passing true makes ViewPager draw pages in reverse order while the transformer is
        // applied.
        pager.setPageTransformer(true, new PageTransformer());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks based on its id
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // Runs after finish so the closing transition is suppressed as well.
        overridePendingTransition(0, 0);
    }

    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static accessor so code outside the class can reach the private pager.
     */
    public static ViewPager getPager(CatalogueActivity activity) {
        return activity.pager;
    }
}
