/*
 * Delayed step from ContactFragment.onResume that takes the map from mapFragment, stores it in the
 * fragment's map field, centres the camera on a fixed point at zoom 10 and adds one marker drawn
 * from the ic_map_pin drawable, showing its info window.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvetra.motto.tiles.R;

class MapSetupTask implements Runnable {
	final ContactFragment owner;

	MapSetupTask(ContactFragment contactfragment) {
		owner = contactfragment;
	}

	public void run() {
		// Storing the map here is what stops ContactFragment.onResume from posting further tasks.
		owner.map = owner.mapFragment.getMap();
		LatLng latlng = new LatLng(22.747192, 70.937404);
		float zoom = 10;

		owner.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoom));

		owner.map.getUiSettings().a(false);
		owner.map.getUiSettings().b(false);

		BitmapDrawable bmpdrawable = (BitmapDrawable) owner.getResources()
				.getDrawable(R.drawable.ic_map_pin);
		Bitmap bitmap = bmpdrawable.getBitmap();

		MarkerOptions markeroptions = new MarkerOptions().position(latlng)
				.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).title("Example Company");
		owner.map.addMarker(markeroptions).showInfoWindow();

		owner.map.a(false);
	}
}
