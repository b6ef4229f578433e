/*
 * Handles the result of sending a suggestion, first dismissing the progress dialog if it is
 * showing. On response code 0 it clears the message field and confirms with a long toast; a
 * non-zero code or a call error shows a failure toast.
 */
package unnamed;

import android.widget.Toast;

import retrofit.client.Response;

class SubmitResponseHandler extends BaseCallback {
	final SubmitClickListener owner;

	SubmitResponseHandler(SubmitClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void success(Object result, Response response) {
		handleResult((StoreSuggestionResponse)result, response);
	}

	public void handleResult(StoreSuggestionResponse sub, Response response) {

		if (owner.fragment.progressDialog != null	&& owner.fragment.progressDialog.isShowing()) {
			owner.fragment.progressDialog.dismiss();
		}

		// A null result only dismisses the dialog, with no message shown.
		if (sub != null) {
			if (sub.responseCode == 0) {
				// The field is cleared only on success, so the text of a failed message stays for
				// another try.
				owner.fragment.messageInput.setText(null);

				Toast.makeText(owner.fragment.getActivity(), "Suggestions has been submitted",Toast.LENGTH_LONG).show();
			}

			else {

				Toast.makeText(owner.fragment.getActivity(),"Failed to send Suggestions", Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public void onError(ApiError apiError) {
		if (owner.fragment.progressDialog != null	&& owner.fragment.progressDialog.isShowing()) {
			owner.fragment.progressDialog.dismiss();
		}

		Toast.makeText(owner.fragment.getActivity(), "Failed to send Suggestions",
				Toast.LENGTH_SHORT).show();
		
	}
}
