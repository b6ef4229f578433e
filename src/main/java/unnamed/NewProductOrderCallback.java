package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.NewProductListActivity;
import com.garvetra.motto.models.Product;

class NewProductOrderCallback implements DatabaseTask {
    final NewProductOrderClickListener outer;
    final String quantity;

    NewProductOrderCallback(NewProductOrderClickListener newProductOrderClickListener, String quantity) {
        this.outer = newProductOrderClickListener;
        this.quantity = quantity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // The product comes from the current page when the task runs, not when Order was clicked;
        // quantity holds the entered stock text.
        Product product = outer.activity.getProducts().get(outer.activity.getCurrentPosition());
        new OrderDao(database, outer.activity).insert(product.getName(), quantity);
    }
}
