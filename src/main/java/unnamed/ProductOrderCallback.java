package unnamed;

import android.database.sqlite.SQLiteDatabase;

class ProductOrderCallback implements DatabaseTask {
    final ProductOrderClickListener outer;
    final String quantity;

    ProductOrderCallback(ProductOrderClickListener productOrderClickListener, String quantity) {
        this.outer = productOrderClickListener;
        this.quantity = quantity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // outer.name is the product name fixed on the click listener; quantity is the entered
        // stock text.
        new OrderDao(database, outer.activity).insert(outer.name, quantity);
    }
}
