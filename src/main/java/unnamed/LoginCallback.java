/*
 * Handles the login API reply. A reply with code 0 stores the user id and key, marks the app
 * configured and replaces the login screen with the sync screen. A null reply, a non-zero code or
 * an error shows a login-failed toast. Every path first dismisses the progress dialog if it is
 * showing.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.garvetra.motto.activities.LoginActivity;
import com.garvetra.motto.activities.SyncActivity;
import com.garvetra.motto.tiles.R;

import retrofit.client.Response;

public class LoginCallback extends BaseCallback {
    final LoginActivity activity;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleLogin((RegisterResponse) o, response);
    }

    public void handleLogin(RegisterResponse result, Response response) {
        // Both checks are needed so dismiss runs only on a dialog that exists and is visible.
        if (activity.getProgressDialog() != null && activity.getProgressDialog().isShowing()) {
            activity.getProgressDialog().dismiss();
        }
        if (result != null) {
            if (result.responseCode == 0) {
                UserPreferences preferences = UserPreferences.getInstance(activity);
                preferences.setUserId(result.userId);
                preferences.setRKey(result.apiKey);
                // Set only after the id and key are stored; the splash navigator reads this flag
                // to decide whether to skip login.
                preferences.setConfigured(true);
                activity.startActivity(new Intent(activity.getApplicationContext(), SyncActivity.class));
                // Finishing takes the login screen off the back stack.
                activity.finish();
            } else {
                Toast.makeText(activity, activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(ApiError error) {
        if (activity.getProgressDialog() != null && activity.getProgressDialog().isShowing()) {
            activity.getProgressDialog().dismiss();
        }
        Toast.makeText(activity, activity.getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
    }
}
