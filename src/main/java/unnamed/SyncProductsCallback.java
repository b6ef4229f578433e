package unnamed;

import com.garvetra.motto.activities.SyncActivity;

import retrofit.client.Response;

public class SyncProductsCallback extends BaseCallback {

    final SyncActivity activity;

    public SyncProductsCallback(SyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleProductsSync((ProductsResponse) o, response);
    }

    /**
     * Chain step: a non-zero code, null result or error skips to syncCatalogues; only code 0
     * stores products first, and that task continues.
     */
    public void handleProductsSync(ProductsResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                DatabaseManager.getInstance().execute(new SyncProductsDbCallback(this, result));
            } else {
                activity.syncCatalogues();
            }
        } else {
            activity.syncCatalogues();
        }
    }

    @Override
    public void onError(ApiError apiError) {
        activity.syncCatalogues();
    }
}
