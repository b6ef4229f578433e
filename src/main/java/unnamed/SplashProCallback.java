/*
 * Handles the user status reply on the splash screen and stores the outcome in user preferences.
 */
package unnamed;

import com.garvetra.motto.activities.SplashScreenActivity;

import retrofit.client.Response;

public class SplashProCallback extends BaseCallback {
    final SplashScreenActivity activity;

    public SplashProCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleProStatus((UserResponse) o, response);
    }

    /**
     * Every outcome, including onError, ends in navigateNext, so the splash moves on whatever this
     * call returns.
     */
    public void handleProStatus(UserResponse result, Response response) {
        if (result != null) {
            // Code 0 carries a status. The status "active", in any letter case, sets the user
            // active and sets the super user flag when superUser is 1; any other status clears
            // both flags.
            if (result.responseCode == 0) {
                AppUtils.log("Status:" + result.status);
                if (result.status.equalsIgnoreCase("active")) {
                    UserPreferences.getInstance(activity.getApplicationContext()).setUserStatus(true);
                    if (result.superUser == 1) {
                        UserPreferences.getInstance(activity.getApplicationContext()).setSuperUser(true);
                    } else {
                        UserPreferences.getInstance(activity.getApplicationContext()).setSuperUser(false);
                    }
                } else {
                    UserPreferences.getInstance(activity.getApplicationContext()).setUserStatus(false);
                    UserPreferences.getInstance(activity.getApplicationContext()).setSuperUser(false);
                }
            } else if (result.responseCode == 1) {
                // Code 1 clears only the user status and leaves the super user flag as stored;
                // other codes and a null reply change nothing.
                UserPreferences.getInstance(activity.getApplicationContext()).setUserStatus(false);
            }
        }
        activity.navigateNext();
    }

    @Override
    public void onError(ApiError apiError) {
        // Logs the failure, then moves on with whatever flags were stored before.
        AppUtils.log("Pro Failes:" + apiError.getMessage());
        activity.navigateNext();
    }
}
