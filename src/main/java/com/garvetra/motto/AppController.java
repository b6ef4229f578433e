package com.garvetra.motto;

import android.app.Application;

import com.garvetra.motto.tiles.R;

import unnamed.AppDatabaseHelper;
import unnamed.DatabaseManager;
import unnamed.FontConfigurator;
import unnamed.FontConfigBuilder;

public class AppController extends Application {
    @Override
    public void onCreate() {
        // Runs before any activity is created, so DatabaseManager.getInstance() and the font setup
        // are ready when the first screen loads.
        super.onCreate();

        // Initialize database helper
        DatabaseManager.initialize(new AppDatabaseHelper(getApplicationContext()));

        // Set custom default font
        FontConfigurator.initialize(new FontConfigBuilder()
                .setDefaultFontPath("fonts/trebuchet_ms.ttf")
                .setAttrId(R.attr.fontPath)
                .build());
    }
}
