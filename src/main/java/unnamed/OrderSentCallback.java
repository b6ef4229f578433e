/*
 * Database task run after the server accepts an order: it deletes all stored orders, reloads the
 * list, then broadcasts locally so that order-count listeners refresh.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.LocalBroadcastManager;

class OrderSentCallback implements DatabaseTask{

	final SendOrderResponseHandler owner;
	
	OrderSentCallback(SendOrderResponseHandler owner){
		this.owner = owner;
	}
	
	@Override
	public void execute(SQLiteDatabase db) {
		OrderDao orderDao = new OrderDao(db, owner.owner.fragment.getActivity());

		// Clearing comes before the reload, so the reload sees the empty table.
		orderDao.clearAll();

		owner.owner.fragment.loadOrders();

		// Notify listeners to reload the order count
		LocalBroadcastManager
				.getInstance(owner.owner.fragment.getActivity())
				.sendBroadcast(new Intent("com.garvetra.motto.ACTION_ORDER_COUNT_RECEIVED"));
	}

}
