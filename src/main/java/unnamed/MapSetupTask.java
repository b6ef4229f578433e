package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvetra.motto.tiles.R;

/**
 * Posted from ContactFragment.onResume through a Handler on the main looper.
 */
class MapSetupTask implements Runnable {
	final ContactFragment owner;

	MapSetupTask(ContactFragment contactfragment) {
		owner = contactfragment;
	}

	public void run() {
		// Assigning map first makes later onResume calls skip scheduling this task again.
		owner.map = owner.mapFragment.c();
		LatLng latlng = new LatLng(22.747192, 70.937404);
		float zoom = 10;

		owner.map.a(arr.a(latlng, zoom));

		owner.map.b().a(false);
		owner.map.b().b(false);

		// The cast requires the pin drawable to be a bitmap resource; any other type throws
		// ClassCastException.
		BitmapDrawable bmpdrawable = (BitmapDrawable) owner.getResources()
				.getDrawable(R.drawable.ic_map_pin);
		Bitmap bitmap = bmpdrawable.getBitmap();

		MarkerOptions markeroptions = (new MarkerOptions()).position(latlng)
				.a(awi.a(bitmap)).a("Example Company");
		owner.map.a(markeroptions).a();

		owner.map.a(false);
	}
}
