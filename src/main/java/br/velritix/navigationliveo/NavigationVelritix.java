package br.velritix.navigationliveo;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.Menu;
import android.widget.ListView;

import com.garvetra.motto.tiles.R;

import java.util.List;

import br.velritix.ui.ScrimInsetsFrameLayout;
import unnamed.NavigationListener;

/**
 * A screen with a toolbar, a content container and a drawer of items. The subclass sets it up in
 * onCreateNavigation(Bundle); a tapped item is shown by the NavigationListener in R.id.container.
 */
public abstract class NavigationVelritix extends ActionBarActivity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    private ScrimInsetsFrameLayout drawerPanel;
    private ListView drawerList;
    private NavigationListener navigationListener;
    private int currentPosition = 0;
    private int textColor = 0;
    private int iconColor = 0;

    /**
     * Called from onCreate once the views exist, before the start position is shown.
     */
    public abstract void onCreateNavigation(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerPanel = (ScrimInsetsFrameLayout) findViewById(R.id.drawer_panel);
        drawerList = (ListView) findViewById(R.id.drawer_list);
        drawerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        // The toggle puts the drawer button on the toolbar and opens the drawer from it.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        onCreateNavigation(savedInstanceState);

        // A restored instance keeps the fragment that the fragment manager brings back.
        if (savedInstanceState == null && navigationListener != null) {
            navigationListener.showFragment(currentPosition, R.id.container);
            setItemChecked(currentPosition, true);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (navigationListener != null) {
            navigationListener.onMenuChanged(menu, currentPosition, isDrawerOpen());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    final void onItemTapped(int position) {
        if (navigationListener != null) {
            navigationListener.showFragment(position, R.id.container);
        }
        currentPosition = position;
        setItemChecked(position, true);
        closeDrawer();
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /**
     * Sets the toolbar's elevation, in dp.
     */
    public void setToolbarElevation(float elevation) {
        ViewCompat.setElevation(toolbar, elevation * getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the position shown when the screen starts.
     */
    public void setStartPosition(int startPosition) {
        currentPosition = startPosition;
    }

    /**
     * Sets the current position, as after a screen was shown without a tap.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public void setItemChecked(int position, boolean checked) {
        drawerList.setItemChecked(position, checked);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(drawerPanel);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(drawerPanel);
    }

    /**
     * Colour resource of the item list's background.
     */
    public void setListBackgroundColor(int colorRes) {
        drawerList.setBackgroundColor(getResources().getColor(colorRes));
    }

    /**
     * Colour resource of the items' text.
     */
    public void setItemTextColor(int colorRes) {
        textColor = getResources().getColor(colorRes);
    }

    /**
     * Colour resource of the items' icons.
     */
    public void setIconColor(int colorRes) {
        iconColor = getResources().getColor(colorRes);
    }

    /**
     * Sets the items: titles and icons pair by index, header positions are not tappable, and a
     * count above 0 shows beside its title.
     */
    public void setNavigationItems(List<String> titles, List<Integer> icons, List<Integer> headerPositions, SparseIntArray counts) {
        drawerList.setAdapter(new NavigationAdapter(this, titles, icons, headerPositions, counts, textColor, iconColor));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
