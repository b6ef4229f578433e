/*
 * Deletes one order from the database, then from the adapter's list at the position captured at
 * bind time. It then refreshes the list and sends a local broadcast so that order-count listeners
 * update. The database step uses the open handle DatabaseManager passes in.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.LocalBroadcastManager;

class OrderDeleteTask
implements DatabaseTask {
    final OrderDeleteClickListener clickHandler;

    OrderDeleteTask(OrderDeleteClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        OrderDao orderDao = new OrderDao(database, this.clickHandler.adapter.context);
        orderDao.deleteById(this.clickHandler.order.getId());
        // The int argument removes by index, not by object. The refresh after it rebinds the rows,
        // so later clicks carry updated positions.
        this.clickHandler.adapter.orders.remove(this.clickHandler.position);
        this.clickHandler.adapter.notifyDataSetChanged();
        LocalBroadcastManager.getInstance(this.clickHandler.adapter.context).sendBroadcast(new Intent("com.garvetra.motto.ACTION_ORDER_COUNT_RECEIVED"));
    }
}
