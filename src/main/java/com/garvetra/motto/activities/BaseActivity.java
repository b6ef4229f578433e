/*
 * Base class for activities that need the custom default font: attachBaseContext wraps the base
 * context with Calligraphy before any layout is inflated, so subclasses get the font without extra
 * code.
 */
package com.garvetra.motto.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrap base context to apply the custom font
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
