/*
 * Decides where the splash screen goes when run. An unconfigured app goes to login. A configured
 * app with network starts a sync, and without network it goes home or to the unauthorised screen,
 * depending on the stored user status.
 */
package unnamed;

import android.content.Intent;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.activities.LoginActivity;
import com.garvetra.motto.activities.SplashScreenActivity;
import com.garvetra.motto.activities.UnAuthorisedActivity;

public class SplashNavigator implements Runnable {
    final SplashScreenActivity activity;

    public SplashNavigator(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UserPreferences.getInstance(activity.getApplicationContext()).isConfigured()) {
            if (AppUtils.isNetworkAvailable(activity)) {
                activity.startSync();
            } else {
                // Uses the last stored user status, because no server check can run offline.
                if (UserPreferences.getInstance(activity.getApplicationContext()).getUserStatus()) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(intent);
                    // Each branch that starts a screen also finishes the splash, so Back does not
                    // return to it.
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, UnAuthorisedActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
