/*
 * Database task that writes the synced finishes, then moves the sync chain on to products; that
 * next step starts only after the insert.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncFinishesDbCallback implements DatabaseTask {
    final SyncFinishesCallback outer;
    final FinishesResponse result;

    SyncFinishesDbCallback(SyncFinishesCallback syncFinishesCallback, FinishesResponse result) {
        this.outer = syncFinishesCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        new FinishDao(database, outer.activity.getApplicationContext()).insertAll(result.finishes);
        outer.activity.syncProducts();
    }
}
