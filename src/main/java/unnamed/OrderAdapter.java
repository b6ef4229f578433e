/*
 * Fills a ListView with orders, each row showing name, date and quantity plus a delete button.
 * getView reuses recycled rows through an OrderRowHolder stored as the view tag. It binds to each
 * delete button a listener carrying the order and its position, which removes the order through
 * OrderDeleteTask and makes this adapter redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garvetra.motto.models.Order;
import com.garvetra.motto.tiles.R;

import java.util.List;

/**
 * Adapter class for ListView containing orders
 */
public class OrderAdapter extends ArrayAdapter
{

	Context context;
	List<Order> orders;
	private LayoutInflater inflater;
	private OrderListFragment callback;

	public OrderAdapter(List<Order> orders, Context context, OrderListFragment callback)
	{
		super(context, R.layout.row_order_list, orders);
		this.orders = orders;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.callback = callback;
	}

	@Override
	public int getCount()
	{

		return orders.size();
	}

	/**
	 * Get the order associated with the view
	 * 
	 * @param position
	 *            is the position of the view in the list
	 * @return the order at that position.
	 */
	public Order getOrder(int position)
	{
		return orders.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The row id is the order's hashCode, so two orders with equal hash codes share an id.
		return orders.get(position).hashCode();
	}

	@Override
	public Object getItem(int position)
	{
		return getOrder(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A null convertView means there is no recycled row: inflate one and cache its child views
		// in a holder tag; otherwise reuse the cached holder.
		OrderRowHolder holder = null;
		if (convertView == null)
		{
			holder = new OrderRowHolder();
			convertView = inflater.inflate(R.layout.row_order_list, parent, false);
			holder.name = (TextView) convertView.findViewById(R.id.txt_name);
			holder.date = (TextView) convertView.findViewById(R.id.txt_date);
			holder.quantity = (TextView) convertView.findViewById(R.id.txt_qty);
			holder.deleteButton = (ImageButton) convertView.findViewById(R.id.btn_delete);
			convertView.setTag(holder);
		}

		else
		{
			holder = (OrderRowHolder) convertView.getTag();
		}
		Order order = orders.get(position);

		holder.name.setText(order.getName());
		holder.date.setText(order.getDate());
		// Appending an empty string turns the quantity into text, so setText shows the number
		// instead of treating it as a resource id through setText(int).
		holder.quantity.setText(order.getQty() + "");
		

		// A fresh listener is set on every bind, so a recycled button deletes the order it now
		// shows, at the position it has at this bind.
		holder.deleteButton.setOnClickListener(new OrderDeleteClickListener(this, order, position));
		

		return convertView;
	}
}
