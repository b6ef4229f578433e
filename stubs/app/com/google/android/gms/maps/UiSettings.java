/*
 * Stand-in for the Google Maps UI settings: it keeps the two flags it is given. Which controls
 * a(boolean) and b(boolean) switch is not shown by their caller, so they keep those names.
 */
package com.google.android.gms.maps;

public class UiSettings {

    public boolean a = true;
    public boolean b = true;

    public void a(boolean enabled) {
        a = enabled;
    }

    public void b(boolean enabled) {
        b = enabled;
    }
}
