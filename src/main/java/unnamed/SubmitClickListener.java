/*
 * Submit button handler for suggestions: it checks the network, then the message, then shows a
 * spinner that cannot be cancelled. It sends the text with the stored user key and id, and
 * SubmitResponseHandler handles the result.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.garvetra.motto.tiles.R;

class SubmitClickListener implements View.OnClickListener {
	final SuggestionFragment fragment;

	SubmitClickListener(SuggestionFragment fragment) {
		this.fragment=fragment;
	}
	

	@Override
	public void onClick(View v) {
		if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
			AppUtils.showNetworkConfigDialog(fragment.getActivity());
			return;
		}

		String message = fragment.messageInput.getText().toString();
		// Only a zero-length message is rejected. Whitespace counts as text, so "  " (length 2) is
		// sent, unlike AppUtils.isBlank, which trims first.
		if (message.length() == 0) {
			fragment.messageInput
					.setError(fragment.getString(R.string.error_empty_edittext));
			return;
		}

		fragment.progressDialog = new ProgressDialog(fragment.getActivity());
		fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		fragment.progressDialog.setMessage("Please wait....submitting");
		fragment.progressDialog.setCancelable(false);
		fragment.progressDialog.show();

		ApiClient.createService().sendSuggestion(UserPreferences.getInstance(fragment.getActivity()).getRKey(),
				UserPreferences.getInstance(fragment.getActivity()).getUserId(),
				message, new SubmitResponseHandler(this));

	}
}
