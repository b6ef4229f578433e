/*
 * Database task that writes the synced catalogues and then opens the home screen, so home opens
 * only after the write.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncCataloguesDbCallback implements DatabaseTask {
    final SyncCataloguesCallback outer;
    final CataloguesResponse result;

    SyncCataloguesDbCallback(SyncCataloguesCallback syncCataloguesCallback, CataloguesResponse result) {
        this.outer = syncCataloguesCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        new CatalogueDao(database, outer.activity.getApplicationContext()).insertAll(result.catalogues);
        outer.activity.openHome();
    }
}
