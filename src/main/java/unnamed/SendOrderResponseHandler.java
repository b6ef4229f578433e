/*
 * Receives the result of sending the order. It first closes the progress dialog if it is showing.
 * On response code 0 it runs OrderSentCallback to clear the saved orders; any other code or a call
 * error shows a failure toast.
 */
package unnamed;

import android.widget.Toast;

import retrofit.client.Response;

class SendOrderResponseHandler extends BaseCallback {
	final SendOrderCallback owner;

	SendOrderResponseHandler(SendOrderCallback owner) {
		this.owner = owner;
	}

	@Override
	public void success(Object result, Response response) {
		// The result is cast to StoreOrderResponse, so the service call must deliver that type.
		handleResult((StoreOrderResponse) result, response);
	}

	public void handleResult(StoreOrderResponse sub, Response response) {
		if (owner.fragment.progressDialog != null
				&& owner.fragment.progressDialog.isShowing()) {
			owner.fragment.progressDialog.dismiss();
		}

		// A null result closes the dialog but shows no message.
		if (sub != null) {
			if (sub.responseCode==0) {
				DatabaseManager.getInstance().execute(new OrderSentCallback(this));
			} else {
				Toast.makeText(owner.fragment.getActivity(), "Failed to send order",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onError(ApiError apiError) {

		if (owner.fragment.progressDialog != null && owner.fragment.progressDialog.isShowing()) {
			owner.fragment.progressDialog.dismiss();

		}
		Toast.makeText(owner.fragment.getActivity(), "Failed to send order",
				Toast.LENGTH_SHORT).show();
	}

}
