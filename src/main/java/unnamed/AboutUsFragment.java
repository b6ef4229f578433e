/*
 * Shows a fixed about-us screen: the fragment inflates its layout and fills one text view with a
 * string resource parsed as HTML, so markup in that resource shows as styled text.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.motto.tiles.R;
import com.garvetra.motto.ui.TextViewEx;

public class AboutUsFragment extends Fragment {
	private TextViewEx txtAboutUs;

	public AboutUsFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_about_us_new,
				container, false);
		// The cast needs the txt_about_us view in the layout to be a TextViewEx, or inflation-time
		// lookup here throws ClassCastException.
		txtAboutUs = (TextViewEx) rootView.findViewById(R.id.txt_about_us);
		txtAboutUs.setText(Html.fromHtml(getString(R.string.about_us_text)));
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	public static AboutUsFragment newInstance() {

		AboutUsFragment aboutUsFragment = new AboutUsFragment();
		return aboutUsFragment;
	}
}
