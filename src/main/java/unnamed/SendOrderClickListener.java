/*
 * Send button handler: when there is at least one order and a network, it shows a spinner that
 * cannot be cancelled and starts submitOrder. The response handler dismisses the spinner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class SendOrderClickListener implements View.OnClickListener {
	final OrderListFragment fragment;

	SendOrderClickListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// An empty adapter only shows a toast. Without a network, the settings dialog opens and
		// nothing is sent.
		if (fragment.adapter.getCount() > 0) {

			if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
				AppUtils.showNetworkConfigDialog(fragment.getActivity());
				return;
			}

			fragment.progressDialog = new ProgressDialog(fragment.getActivity());
			fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			fragment.progressDialog
					.setMessage("Please wait....sending order");
			fragment.progressDialog.setCancelable(false);
			fragment.progressDialog.show();

			fragment.submitOrder();
		} else {
			Toast.makeText(fragment.getActivity(), "No order found",Toast.LENGTH_SHORT)
					.show();
		}

	}
}
