/*
 * Last sync step, for catalogues. A reply with code 0 is stored by a database task, which then
 * opens home. A null reply, a non-zero code or an error opens home at once.
 */
package unnamed;

import com.garvetra.motto.activities.SyncActivity;

import retrofit.client.Response;

public class SyncCataloguesCallback extends BaseCallback {

    final SyncActivity activity;

    public SyncCataloguesCallback(SyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleCataloguesSync((CataloguesResponse) o, response);
    }

    public void handleCataloguesSync(CataloguesResponse result, Response response) {
        if (result != null) {
            if (result.responseCode == 0) {
                // openHome is left to the task, so home opens only after the catalogues are
                // written.
                DatabaseManager.getInstance().execute(new SyncCataloguesDbCallback(this, result));
            } else {
                activity.openHome();
            }
        } else {
            activity.openHome();
        }
    }

    @Override
    public void onError(ApiError apiError) {
        activity.openHome();
    }
}
