/*
 * Database task that loads every stored order and replaces the fragment's adapter with a new one
 * over that list, also passing the fragment to the adapter. SendOrderClickListener later reads
 * this adapter's count.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Order;

import java.util.List;

class OrderLoadCallback implements DatabaseTask{


	final OrderListFragment fragment;

	OrderLoadCallback(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void execute(SQLiteDatabase db) {
		OrderDao orderDao = new OrderDao(db, fragment.getActivity());
		List<Order> result = orderDao.loadAll();

		fragment.adapter = new OrderAdapter(result,fragment.getActivity(),fragment);
		fragment.setListAdapter(fragment.adapter);

	}
}
