/*
 * A database task in the home-image sync chain: it stores the reply's home images through
 * HomeImageDao and only then calls syncSizes, so sizes sync after the images are written.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncHomeImagesDbCallback implements DatabaseTask {
    final SyncHomeImagesCallback outer;
    final HomeImagesResponse result;

    SyncHomeImagesDbCallback(SyncHomeImagesCallback syncHomeImagesCallback, HomeImagesResponse result) {
        this.outer = syncHomeImagesCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        new HomeImageDao(database, outer.activity.getApplicationContext()).insertAll(result.homeImages);
        outer.activity.syncSizes();
    }
}
