/*
 * Stand-in for the Google Maps marker options: a position, an icon and a title.
 */
package com.google.android.gms.maps.model;

import unnamed.awi;

public class MarkerOptions {

    public LatLng position;
    public awi icon;
    public String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions a(awi icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }
}
