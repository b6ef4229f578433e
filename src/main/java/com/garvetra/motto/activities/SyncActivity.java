/*
 * Brings the local database up to date from the server through a series of requests, then opens
 * the home screen. onCreate initializes the database and starts with the home images request. Each
 * further step, for sizes, finishes, products and catalogues, reads the latest stored
 * modified_date for its table and sends it with the user's key. Each step passes this activity to
 * its callback. The sync methods and openHome are public, so those callbacks can call them.
 */
package com.garvetra.motto.activities;

import android.content.Intent;
import android.os.Bundle;

import com.garvetra.motto.tiles.R;

import unnamed.ApiClient;
import unnamed.DatabaseManager;
import unnamed.MottoDatabaseHelper;
import unnamed.SyncCataloguesCallback;
import unnamed.SyncFinishesCallback;
import unnamed.SyncHomeImagesCallback;
import unnamed.SyncProductsCallback;
import unnamed.SyncSizesCallback;
import unnamed.UserPreferences;

public class SyncActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sync);


        // initialize db
        DatabaseManager.initialize(new MottoDatabaseHelper(getApplicationContext()));
        // The database must be initialized first, because fetchHomeImages reads
        // DatabaseManager.getInstance().
        this.fetchHomeImages();
    }

    private void fetchHomeImages() {
        // find max date value for size
        String modified_date = DatabaseManager.getInstance().getMaxValue("sizes", "modified_date");

        ApiClient.createService()
                .fetchHomeImages(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                        modified_date, new SyncHomeImagesCallback(this));

    }

    public void syncSizes() {
        // find max date value for size
        String modified_date = DatabaseManager.getInstance().getMaxValue("sizes", "modified_date");

        ApiClient.createService()
                .syncSizes(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                        modified_date, new SyncSizesCallback(this));
    }


    public void syncFinishes() {
        // get max modified value for finishes
        String modified_date = DatabaseManager.getInstance().getMaxValue("finish", "modified_date");

        ApiClient.createService().syncFinishes(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                modified_date, new SyncFinishesCallback(this));

    }

    public void syncProducts() {
        // find max date value for products
        String modified_date = DatabaseManager.getInstance().getMaxValue("product", "modified_date");

        ApiClient.createService().syncProducts(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                modified_date, new SyncProductsCallback(this));

    }

    public void syncCatalogues() {
        // find max date value for catalogues
        String modified_date = DatabaseManager.getInstance().getMaxValue("catalogues", "modified_date");

        ApiClient.createService().syncCatalogues(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                modified_date, new SyncCataloguesCallback(this));
    }

    /**
     * finish removes this screen from the back stack, so pressing back on the home screen does not
     * return to the sync screen.
     */
    public void openHome() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }
}
