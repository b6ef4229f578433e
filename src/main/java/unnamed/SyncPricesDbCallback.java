package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncPricesDbCallback implements DatabaseTask {
    final SyncPricesCallback outer;
    final SizesResponse result;

    SyncPricesDbCallback(SyncPricesCallback syncPricesCallback, SizesResponse result) {
        this.outer = syncPricesCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // Stores the sizes, then starts the finishes sync, so the next step runs after the insert
        // returns.
        new SizeDao(database, outer.activity.getApplicationContext()).insertAll(result.sizes);
        outer.activity.syncFinishes();
    }
}
