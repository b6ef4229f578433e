/*
 * Handles a tap on an order's delete button by running OrderDeleteTask through DatabaseManager.
 * The manager opens the database for the task and releases it when the task returns, all on the
 * tapping thread.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.models.Order;

class OrderDeleteClickListener
implements View.OnClickListener {
    final int position;
    final Order order;
    final OrderAdapter adapter;

    OrderDeleteClickListener(OrderAdapter orderAdapter, Order order, int position) {
        this.adapter = orderAdapter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DatabaseManager.getInstance().execute(new OrderDeleteTask(this));
    }
}
