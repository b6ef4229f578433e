/*
 * Displays a static layout with no actions; the splash screen opens it when the stored user status
 * is false.
 */
package com.garvetra.motto.activities;

import android.os.Bundle;

import com.garvetra.motto.tiles.R;

public class UnAuthorisedActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unauthorized);

    }
}
