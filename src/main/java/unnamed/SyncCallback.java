/*
 * Handles SyncService's sync reply. A reply with code 0 has its rows handed to a queued database
 * task and its home text saved to preferences. Success with any code, a null result and a network
 * error all lead to requestNextPhoto, so the photo downloads run however the sync itself went.
 */
package unnamed;

import com.garvetra.motto.service.SyncService;

import retrofit.client.Response;

public class SyncCallback extends BaseCallback {

    final SyncService service;

    public SyncCallback(SyncService service) {
        this.service = service;
    }

    @Override
    public void success(Object o, Response response) {
        handleSync((SyncResponse) o, response);
    }

    /**
     * Only code 0 stores the rows and the home text. Every outcome then starts the photo downloads.
     */
    public void handleSync(SyncResponse result, Response response) {
        if (result != null && result.responseCode == 0) {
            DatabaseManager.getInstance().execute(new SyncDbCallback(this, result));
            UserPreferences.getInstance(service.getApplicationContext()).setTextData(result.homeText);
        }
        SyncService.requestNextPhoto(service);
    }

    @Override
    public void onError(ApiError apiError) {
        SyncService.requestNextPhoto(service);
    }
}
