package unnamed;

import com.garvetra.motto.activities.SyncActivity;

import retrofit.client.Response;

public class SyncHomeImagesCallback extends BaseCallback {

    final SyncActivity activity;

    public SyncHomeImagesCallback(SyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleHomeImagesSync((HomeImagesResponse) o, response);
    }

    /**
     * Chain step: a non-zero code, null result or error skips straight to syncSizes; only code
     * 0 stores data first, and that task continues.
     */
    public void handleHomeImagesSync(HomeImagesResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                DatabaseManager.getInstance().execute(new SyncHomeImagesDbCallback(this, result));
            } else {
                activity.syncSizes();
            }
        } else {
            activity.syncSizes();
        }
    }

    @Override
    public void onError(ApiError apiError) {
        activity.syncSizes();
    }


}
