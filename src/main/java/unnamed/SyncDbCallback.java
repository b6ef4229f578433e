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
        // Missing lists store nothing, so a reply may carry only the tables that changed.
        Context context = outer.service.getApplicationContext();
        if (result.sizes != null) {
            new SizeDao(database, context).insertAll(result.sizes);
        }
        if (result.finishes != null) {
            new FinishDao(database, context).insertAll(result.finishes);
        }
        if (result.products != null) {
            new ProductDao(database, context).insertAll(result.products);
        }
        if (result.catalogues != null) {
            new CatalogueDao(database, context).insertAll(result.catalogues);
        }
    }
}
