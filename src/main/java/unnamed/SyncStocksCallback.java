package unnamed;

import com.garvetra.motto.activities.SyncActivity;

import retrofit.client.Response;

public class SyncStocksCallback extends BaseCallback {

    final SyncActivity activity;

    public SyncStocksCallback(SyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleStocksSync((FinishesResponse) o, response);
    }

    /**
     * Chain step: a non-zero code, null result or error skips to syncProducts; only code 0
     * stores finishes first, and that task continues.
     */
    public void handleStocksSync(FinishesResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                DatabaseManager.getInstance().execute(new SyncStocksDbCallback(this, result));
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
