/*
 * Products-button handler for the home screen: when a host activity is present, it asks
 * HomeActivity to show entry 1 in the container view and marks item 1 checked; with no activity
 * the click does nothing.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.tiles.R;

class ProductTabClickListener implements View.OnClickListener {
	final HomeFragment owner;

	public void onClick(View view) {
		HomeActivity home = (HomeActivity) owner.getActivity();
		if (home != null) {
			home.showFragment(1, R.id.container);
			home.setItemChecked(1, true);
		}
	}
	
	ProductTabClickListener(HomeFragment homefragment) {
		owner = homefragment;
	}
}
