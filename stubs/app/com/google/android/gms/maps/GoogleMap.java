/*
 * Stand-in for the Google Maps map object. It draws nothing: it keeps the camera, the markers and
 * the flags it is given, so that a run can read them back. Which map flag a(boolean) sets is not
 * shown by its caller, so it keeps that name.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public CameraUpdate camera;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final UiSettings uiSettings = new UiSettings();
    public boolean flag = true;

    public void moveCamera(CameraUpdate cameraUpdate) {
        camera = cameraUpdate;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        return new Marker(options);
    }

    public void a(boolean enabled) {
        flag = enabled;
    }
}
