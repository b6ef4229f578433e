/*
 * Screen for writing a suggestion: it inflates the form, keeps the message field in a package
 * field for SubmitClickListener and SubmitResponseHandler, and wires the submit button. The
 * progressDialog field is set by the click listener and dismissed by the response handler; this
 * class never reads it itself.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.garvetra.motto.tiles.R;

public class SuggestionFragment extends Fragment {
	EditText messageInput;
	ProgressDialog progressDialog;

	public static SuggestionFragment newInstance() {
		SuggestionFragment fragment = new SuggestionFragment();
		return fragment;
	}

	public SuggestionFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_suggestions,
				container, false);
		messageInput = (EditText) rootView.findViewById(R.id.et_message);
		Button submitButton = (Button) rootView.findViewById(R.id.btn_submit);

		submitButton.setOnClickListener(new SubmitClickListener(this));

		return rootView;

	}

}
