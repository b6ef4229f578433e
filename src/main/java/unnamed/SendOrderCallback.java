/*
 * Database task that reads all stored orders, joins them into one parameter string and sends it
 * with the user's stored key and id. SendOrderResponseHandler receives the outcome.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Order;

import java.util.List;

class SendOrderCallback implements DatabaseTask {

	final OrderListFragment fragment;

	SendOrderCallback(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void execute(SQLiteDatabase db) {
		OrderDao orderDao = new OrderDao(db, fragment.getActivity());

		List<Order> orders = orderDao.loadAll();

		StringBuilder params = new StringBuilder();

		// Each order adds name=qty and a comma. For example, order A with 2 and order B with 3
		// give "A=2,B=3,", and no orders give an empty string.
		for (Order p : orders) {
			params.append(p.getName() + "=" + p.getQty() + ",");

		}

		String orderparams = params.toString();

		ApiClient.createService().sendOrder(UserPreferences.getInstance(fragment.getActivity()).getRKey(), UserPreferences
				.getInstance(fragment.getActivity()).getUserId(), orderparams,
				new SendOrderResponseHandler(this));

	}

}
