/*
 * Database task that writes the synced sizes, then continues the sync chain with finishes once the
 * insert is done.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncSizesDbCallback implements DatabaseTask {
    final SyncSizesCallback outer;
    final SizesResponse result;

    SyncSizesDbCallback(SyncSizesCallback syncSizesCallback, SizesResponse result) {
        this.outer = syncSizesCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        new SizeDao(database, outer.activity.getApplicationContext()).insertAll(result.sizes);
        outer.activity.syncFinishes();
    }
}
