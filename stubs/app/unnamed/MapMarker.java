/*
 * Stand-in for a Google Maps marker: a() shows its info window, which is kept as a flag.
 */
package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;

public class MapMarker {

    public final MarkerOptions options;
    public boolean infoWindowShown;

    MapMarker(MarkerOptions options) {
        this.options = options;
    }

    public void a() {
        infoWindowShown = true;
    }
}
