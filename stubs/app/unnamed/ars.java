/*
 * Stand-in for the Google Maps map object. It draws nothing: it keeps the camera, the markers and
 * the flags it is given, so that a run can read them back.
 */
package unnamed;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class ars {

    public arr camera;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final MapUiSettings uiSettings = new MapUiSettings();
    public boolean flag = true;

    public void a(arr cameraUpdate) {
        camera = cameraUpdate;
    }

    public MapUiSettings b() {
        return uiSettings;
    }

    public MapMarker a(MarkerOptions options) {
        markers.add(options);
        return new MapMarker(options);
    }

    public void a(boolean enabled) {
        flag = enabled;
    }
}
