/*
 * Click handler that the home screen puts on its catalogue button; each click starts
 * CatalogueActivity from the fragment's host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvetra.motto.activities.CatalogueActivity;

class CatalogueButtonClickListener implements View.OnClickListener {
	final HomeFragment owner;

	public void onClick(View view) {
		owner.startActivity(new Intent(owner.getActivity(), CatalogueActivity.class));
	}
	CatalogueButtonClickListener(HomeFragment homefragment) {
		owner = homefragment;
	}
}
