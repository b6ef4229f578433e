/*
 * Background task that gets a push registration id for the home screen, stores it, and on success
 * starts server registration. doInBackground delegates to register, and its boolean result reaches
 * onRegistered through onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

import com.garvetra.motto.activities.HomeActivity;

import java.io.IOException;

public class HomeRegisterTask extends AsyncTask<Void, Void, Boolean> {

    final HomeActivity activity;

    public HomeRegisterTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return register(params);
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        onRegistered(bool);
    }

    protected Boolean register(Void... params) {
        Boolean status = false;
        try {
            // The instance is created lazily and kept on the activity, so later runs reuse it.
            if (HomeActivity.getGcmInstance(activity) == null) {
                HomeActivity.setGcmInstance(activity, GcmInstance.getInstance(activity));
            }
            HomeActivity.setRegistrationId(activity, HomeActivity.getGcmInstance(activity).register("YOUR_GCM_SENDER_ID"));
            HomeActivity.saveRegistration(activity, activity, HomeActivity.getRegistrationId(activity));
            status = true;
        } catch (IOException e) {
            status = false;
        }
        return status;
    }

    protected void onRegistered(Boolean status) {
        if (status) {
            HomeActivity.triggerServerRegistration(activity);
        }
    }
}
