package unnamed;

import com.garvetra.motto.activities.SyncActivity;

import retrofit.client.Response;

public class SyncSizesCallback extends BaseCallback {

    final SyncActivity activity;

    public SyncSizesCallback(SyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleSizesSync((SizesResponse) o, response);
    }

    /**
     * Chain step: a non-zero code, null result or error skips to syncFinishes; only code 0
     * stores sizes first, and that task continues.
     */
    public void handleSizesSync(SizesResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                DatabaseManager.getInstance().execute(new SyncSizesDbCallback(this, result));
            } else {
                activity.syncFinishes();
            }
        } else {
            activity.syncFinishes();
        }
    }

    @Override
    public void onError(ApiError apiError) {
        activity.syncFinishes();
    }
}
