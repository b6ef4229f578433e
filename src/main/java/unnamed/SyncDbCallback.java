/*
 * Database task that writes one background sync reply's sizes, finishes, products and catalogues
 * through their DAOs, using the service's application context. SyncCallback queues it only for
 * responseCode 0.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

class SyncDbCallback implements DatabaseTask {
    final SyncCallback outer;
    final SyncResponse result;

    SyncDbCallback(SyncCallback syncCallback, SyncResponse result) {
        this.outer = syncCallback;
        this.result = result;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // All four tables are stored in this one task.
        Context context = outer.service.getApplicationContext();
        new SizeDao(database, context).insertAll(result.sizes);
        new FinishDao(database, context).insertAll(result.finishes);
        new ProductDao(database, context).insertAll(result.products);
        new CatalogueDao(database, context).insertAll(result.catalogues);
    }
}
