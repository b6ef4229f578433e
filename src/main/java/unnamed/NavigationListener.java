package unnamed;

import android.view.Menu;

/**
 * The drawer activity's host: shows the screen of a tapped item and adjusts the options menu.
 */
public interface NavigationListener {
    void showFragment(int position, int container);

    void onMenuChanged(Menu menu, int position, boolean drawerOpen);
}
