/*
 * Shows a contact screen with an embedded map. onActivityCreated places a SupportMapFragment in
 * the map_container view through the child fragment manager, and onResume hands camera and marker
 * setup to MapSetupTask, which reads mapFragment and stores the resulting map in map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.motto.tiles.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

public class ContactFragment extends Fragment {
	public ContactFragment() {
		super();
	}

	GoogleMap map;
	SupportMapFragment mapFragment;

	public static ContactFragment newInstance() {
		return new ContactFragment();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		FragmentManager fm = getChildFragmentManager();
		mapFragment = (SupportMapFragment) fm
				.findFragmentById(R.id.map_container);
		// The child manager restores its fragments when the screen is recreated, so a new map
		// fragment is added only when none is found in the container.
		if (mapFragment == null) {
			mapFragment = SupportMapFragment.newInstance();
			fm.beginTransaction().replace(R.id.map_container, mapFragment)
					.commit();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_contact, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// map stays null until MapSetupTask has run, so each resume before that posts another task
		// 300 ms later; once map is set, later resumes post nothing.
		if (map == null) {
			Handler handler = new Handler();
			handler.postDelayed(new MapSetupTask(ContactFragment.this), 300);
		}
	}
}
