/*
 * Passes each tap on a drawer row to the activity's onItemTapped with the row's position, which
 * shows that item, checks the row and closes the drawer.
 */
package br.velritix.navigationliveo;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationVelritix activity;

    DrawerItemClickListener(NavigationVelritix activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemTapped(position);
    }
}
