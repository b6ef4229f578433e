/*
 * Stand-in for the Google Maps marker options: a position, an icon and a title.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {

    public LatLng position;
    public BitmapDescriptor icon;
    public String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
