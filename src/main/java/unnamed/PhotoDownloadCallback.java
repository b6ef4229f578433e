package unnamed;

import com.garvetra.motto.service.SyncService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.client.Response;

/**
 * Saves one downloaded image under the queue head's name in the files dir, then moves the queue
 * on. A failed download is dropped from the queue, so one missing file does not stop the rest.
 */
public class PhotoDownloadCallback extends BaseCallback {

    final SyncService service;

    public PhotoDownloadCallback(SyncService service) {
        this.service = service;
    }

    @Override
    public void success(Object o, Response response) {
        String name = SyncService.getPhotoQueue(service).element().getName();
        File file = new File(service.getFilesDir(), name);
        try {
            InputStream in = response.getBody().in();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            // A partial file would count as downloaded, so it is removed.
            file.delete();
        }
        nextPhoto();
    }

    @Override
    public void onError(ApiError apiError) {
        nextPhoto();
    }

    private void nextPhoto() {
        SyncService.getPhotoQueue(service).remove();
        SyncService.requestNextPhoto(service);
    }
}
