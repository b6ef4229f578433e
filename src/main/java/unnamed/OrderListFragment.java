/*
 * List screen for the saved order. Each resume reloads the orders through OrderLoadCallback, which
 * installs a fresh adapter, and the send button goes through SendOrderClickListener to
 * submitOrder. The adapter and progressDialog fields are package-visible because the callbacks and
 * the response handler set and read them.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garvetra.motto.tiles.R;

public class OrderListFragment extends ListFragment {

	OrderAdapter adapter;
	ProgressDialog progressDialog;
	private LinearLayout emptyView;

	public static OrderListFragment newInstance() {
		OrderListFragment fragment = new OrderListFragment();
		return fragment;
	}

	public OrderListFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void loadOrders() {
		DatabaseManager.getInstance().execute(new OrderLoadCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_order, container,
				false);

		// Kept until onActivityCreated, where it is attached to the list view so it shows while
		// the adapter has no rows.
		emptyView = (LinearLayout) rootView.findViewById(R.id.empty_view);

		Button sendOrderBtn = (Button) rootView
				.findViewById((R.id.btn_send_order));
		sendOrderBtn.setOnClickListener(new SendOrderClickListener(this));

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on every resume picks up orders that were added while the fragment was hidden.
		loadOrders();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getListView().setEmptyView(emptyView);
	}

	final void submitOrder() {

		DatabaseManager.getInstance().execute(new SendOrderCallback(this));
	}

}
