package unnamed;

import com.garvetra.motto.activities.SyncActivity;

import retrofit.client.Response;

public class SyncFinishesCallback extends BaseCallback {

    final SyncActivity activity;

    public SyncFinishesCallback(SyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleFinishesSync((FinishesResponse) o, response);
    }

    /**
     * Chain step: a non-zero code, null result or error skips to syncProducts; only code 0
     * stores finishes first, and that task continues.
     */
    public void handleFinishesSync(FinishesResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                DatabaseManager.getInstance().execute(new SyncFinishesDbCallback(this, result));
            } else {
                activity.syncProducts();
            }
        } else {
            activity.syncProducts();
        }
    }

    @Override
    public void onError(ApiError apiError) {
        activity.syncProducts();
    }
}
