/*
 * Shows an animated splash screen, then after a fixed delay decides where to go next. A Handler
 * posts a SplashNavigator five seconds after creation, and the logo animation restarts on each
 * resume with a SplashAnimationListener; both helpers get this activity. startSync asks the server
 * to check the stored user. navigateNext opens HomeActivity or UnAuthorisedActivity depending on
 * the stored user status.
 */
package com.garvetra.motto.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.garvetra.motto.tiles.R;

import unnamed.ApiClient;
import unnamed.SplashAnimationListener;
import unnamed.SplashNavigator;
import unnamed.SplashProCallback;
import unnamed.UserPreferences;

public class SplashScreenActivity extends ActionBarActivity {

    private ImageView tileLogo, mottoLogo;
    /**
     * Created on the main thread during construction, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Kept as a field so the same instance can be removed from the handler in onBackPressed and
     * onDestroy.
     */
    private Runnable hideRunnable = new SplashNavigator(this);


    public ImageView getTileLogo() {
        return this.tileLogo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        mottoLogo = (ImageView) findViewById(R.id.motto_logo);
        tileLogo = (ImageView) findViewById(R.id.tile_logo);

        // run after 5 seconds
        handler.postDelayed(hideRunnable, 5000);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loaded on every resume, so returning to this screen replays the logo slide.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_top_to_bottom);
        animation.setAnimationListener(new SplashAnimationListener(this));
        mottoLogo.startAnimation(animation);


    }

    @Override
    public void onBackPressed() {
        // Removing the pending runnable first keeps the delayed navigation from firing after the
        // user has left.
        handler.removeCallbacks(hideRunnable);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(hideRunnable);
        super.onDestroy();
    }

    public void startSync() {
        ApiClient.createService().checkUser(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                UserPreferences.getInstance(getApplicationContext()).getUserId(), new SplashProCallback(this));
    }

    public void navigateNext() {

        // Both branches call finish, so back does not return to the splash screen.
        if (UserPreferences.getInstance(getApplicationContext()).getUserStatus()) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, UnAuthorisedActivity.class));
            finish();
        }
    }


}
