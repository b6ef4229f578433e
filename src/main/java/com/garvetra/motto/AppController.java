/*
 * Process-wide setup run once when the application starts: DatabaseManager receives a
 * MottoDatabaseHelper, which the activities' DatabaseManager.getInstance().execute calls depend
 * on, and Calligraphy gets its default font for contexts wrapped by CalligraphyContextWrapper.
 */
package com.garvetra.motto;

import android.app.Application;

import com.garvetra.motto.tiles.R;

import unnamed.DatabaseManager;
import unnamed.MottoDatabaseHelper;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppController extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize database helper
        DatabaseManager.initialize(new MottoDatabaseHelper(getApplicationContext()));

        // Set custom default font
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/trebuchet_ms.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }
}
