/*
 * Stand-in for the Google Maps camera update: a target and a zoom.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public class arr {

    public final LatLng target;
    public final float zoom;

    private arr(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static arr a(LatLng target, float zoom) {
        return new arr(target, zoom);
    }
}
