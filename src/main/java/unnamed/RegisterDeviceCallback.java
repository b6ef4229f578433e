/*
 * Handles the reply to uploading the push registration id. Only a non-null reply with code 0 marks
 * the upload as done in user preferences.
 */
package unnamed;

import com.garvetra.motto.activities.HomeActivity;

import retrofit.client.Response;

public class RegisterDeviceCallback extends BaseCallback {

    final HomeActivity activity;

    public RegisterDeviceCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleStatus((KeyUpdateResponse) o, response);
    }

    /**
     * Errors are ignored, so the uploaded flag keeps its earlier value.
     */
    @Override
    public void onError(ApiError apiError) {
    }

    public void handleStatus(KeyUpdateResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                UserPreferences.getInstance(activity.getApplicationContext()).setGcmUploaded(true);
            }
        }
    }
}
