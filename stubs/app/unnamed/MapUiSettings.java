/*
 * Stand-in for the Google Maps UI settings: it keeps the two flags it is given.
 */
package unnamed;

public class MapUiSettings {

    public boolean a = true;
    public boolean b = true;

    public void a(boolean enabled) {
        a = enabled;
    }

    public void b(boolean enabled) {
        b = enabled;
    }
}
