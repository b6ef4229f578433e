package unnamed;

import android.database.sqlite.SQLiteDatabase;

class ProductOrderCallback implements DatabaseTask {
    final ProductOrderClickListener outer;
    final String name;

    ProductOrderCallback(ProductOrderClickListener productOrderClickListener, String name) {
        this.outer = productOrderClickListener;
        this.name = name;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // outer.name is the product name fixed on the click listener; name is the entered stock
        // text.
        new OrderDao(database, outer.activity).insert(outer.name, name);
    }
}
