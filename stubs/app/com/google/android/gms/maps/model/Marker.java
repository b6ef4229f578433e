/*
 * Stand-in for a Google Maps marker: showing its info window is kept as a flag.
 */
package com.google.android.gms.maps.model;

public class Marker {

    public final MarkerOptions options;
    public boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
