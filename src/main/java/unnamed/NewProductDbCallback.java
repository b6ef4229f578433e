/*
 * Database task that loads the new products and hands the list to the new-product screen.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.NewProductListActivity;

public class NewProductDbCallback implements DatabaseTask {
    final NewProductListActivity activity;

    public NewProductDbCallback(NewProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        ProductDao dao = new ProductDao(database, activity);
        // The order task later picks from this list by the current page.
        activity.setProducts(dao.loadNew());
    }
}
