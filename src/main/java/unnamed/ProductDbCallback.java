/*
 * Database task that loads the products for the screen's finish id and hands them to the product
 * screen.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.ProductActivity;

public class ProductDbCallback implements DatabaseTask {
    final ProductActivity activity;

    public ProductDbCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        ProductDao dao = new ProductDao(database, activity);
        activity.setProducts(dao.loadByFinish(activity.getFinishId()));
    }
}
