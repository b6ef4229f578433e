/*
 * Database task that writes the synced products, then moves the sync chain on to catalogues; that
 * next step starts only after the insert.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncProductsDbCallback implements DatabaseTask {
    final SyncProductsCallback outer;
    final ProductsResponse result;

    SyncProductsDbCallback(SyncProductsCallback syncProductsCallback, ProductsResponse result) {
        this.outer = syncProductsCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        new ProductDao(database, outer.activity.getApplicationContext()).insertAll(result.products);
        outer.activity.syncCatalogues();
    }
}
