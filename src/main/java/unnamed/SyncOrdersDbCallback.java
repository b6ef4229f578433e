package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.SyncActivity;

class SyncOrdersDbCallback implements DatabaseTask {
    final SyncOrdersCallback outer;
    final ProductsResponse result;

    SyncOrdersDbCallback(SyncOrdersCallback syncOrdersCallback, ProductsResponse result) {
        this.outer = syncOrdersCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // Stores the products, then starts the catalogues sync, so the next step runs after the
        // insert returns.
        new ProductDao(database, outer.activity.getApplicationContext()).insertAll(result.products);
        outer.activity.syncCatalogues();
    }
}
