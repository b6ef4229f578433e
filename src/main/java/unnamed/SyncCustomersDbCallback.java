package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncCustomersDbCallback implements DatabaseTask {
    final SyncCustomersCallback outer;
    final CataloguesResponse result;

    SyncCustomersDbCallback(SyncCustomersCallback syncCustomersCallback, CataloguesResponse result) {
        this.outer = syncCustomersCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // Stores the catalogues, then opens Home, so Home opens only after the insert returns.
        new CatalogueDao(database, outer.activity.getApplicationContext()).insertAll(result.catalogues);
        outer.activity.openHome();
    }
}
