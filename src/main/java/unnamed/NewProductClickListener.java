/*
 * Click handler for the home screen's new-products button; each click starts
 * NewProductListActivity from the fragment's host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvetra.motto.activities.NewProductListActivity;

class NewProductClickListener implements View.OnClickListener {
	final HomeFragment owner;

	public void onClick(View view) {
		owner.startActivity(new Intent(owner.getActivity(), NewProductListActivity.class));
	}
	
	NewProductClickListener(HomeFragment homefragment) {
		owner = homefragment;
	}
}
