/*
 * Drives the home activity once a user is configured, the catalogue is synced and images are
 * copied. The tests cover the home fragment's text and image slider, the buttons and drawer that
 * swap fragments in the container or start activities, the order-count badge, back handling and
 * the release of broadcast receivers. Each test reads the fragment in the container through
 * shown(), which first runs the main looper so that pending fragment transactions are committed.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garvetra.motto.activities.CatalogueActivity;
import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.activities.NewProductListActivity;
import com.garvetra.motto.tiles.R;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.HomeFragment;
import unnamed.NewsFragment;
import unnamed.OrderListFragment;
import unnamed.SizeListFragment;
import unnamed.UserPreferences;

/** The home screen and its drawer activity. */
public class HomeTest extends AppTestBase {

    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        configureUser("asha@example.com");
        syncCatalogue();
        copyImages();
        // The stored text carries HTML, and the first test expects it to be shown with the tags
        // removed.
        UserPreferences.getInstance(app).setTextData("<b>Autumn</b> offers");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Running the main looper lets work the activity posted during setup finish before any
        // test looks at its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        // Fragment transactions commit on the main looper, so without this idle the container
        // could still hold the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
    }

    @Test
    public void homeShowsTheTextAndTheSliderOfHomeImages() {
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Autumn offers", ((TextView) home.findViewById(R.id.tv_home_text)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_slider).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_default).getVisibility());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("MOTTO TILES", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void withoutImagesTheDefaultPictureShows() {
        for (File file : app.getFilesDir().listFiles()) {
            file.delete();
        }
        // A new activity is needed because the one built in setup chose between the slider and the
        // default picture while the images still existed.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_default).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_slider).getVisibility());
    }

    @Test
    public void buttonsOpenTheCatalogueNewProductsProductsAndOrders() {
        tap(R.id.btn_catalogue);
        assertTrue(started(CatalogueActivity.class));
        tap(R.id.btn_new_products);
        assertTrue(started(NewProductListActivity.class));
        tap(R.id.btn_products);
        assertTrue(shown() instanceof SizeListFragment);
        assertEquals("PRODUCTS", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());

        // Position 0 brings back the home fragment, whose view holds the order button, and shown()
        // commits that switch before the tap.
        home.showFragment(0, R.id.container);
        shown();
        tap(R.id.btn_order);
        assertTrue(shown() instanceof OrderListFragment);
    }

    @Test
    public void theActionBarBadgeShowsTheOrderCount() {
        MenuItem badge = home.getToolbar().getMenu().findItem(R.id.action_order_count);
        assertFalse(badge.isVisible());

        addOrders("Aspen Matt=4", "Dune Gloss=2");
        // A new activity is built after the rows are added, because the one from setup had no
        // orders when it was set up.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getToolbar().getMenu().findItem(R.id.action_order_count).isVisible());
        // Two rows give a count of 2, not the 6 boxes their quantities add up to, so the badge
        // counts order rows.
        assertEquals(2, HomeActivity.getOrderCount(home));
    }

    @Test
    public void backGoesToTheHomeScreenFirst() {
        tap(R.id.btn_order);
        assertTrue(shown() instanceof OrderListFragment);
        home.onBackPressed();
        assertTrue(shown() instanceof HomeFragment);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDrawerTapShowsThatScreen() {
        ListView items = (ListView) home.findViewById(R.id.drawer_list);
        assertEquals(8, items.getAdapter().getCount());
        // Position 5 opens the news fragment, and the list keeps that row checked so the drawer
        // marks the current screen.
        items.performItemClick(null, 5, 5);
        assertTrue(shown() instanceof NewsFragment);
        assertEquals(5, items.getCheckedItemPosition());
    }

    /**
     * Reads a private field by reflection so the test can inspect receiver bookkeeping that has no
     * public getter; a renamed field fails with NoSuchFieldException.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void leavingHomeReleasesItsBroadcastReceivers() throws Exception {
        // The support library keeps registered receivers as keys of this private map, so a present
        // key means the receiver is still registered.
        Map<?, ?> registered = (Map<?, ?>) field(LocalBroadcastManager.getInstance(app), LocalBroadcastManager.class, "mReceivers");
        BroadcastReceiver slides = (BroadcastReceiver) field(shown(), HomeFragment.class, "syncReceiver");
        assertTrue(registered.containsKey(slides));
        tap(R.id.btn_products);
        shown();
        assertFalse(registered.containsKey(slides));

        // A second activity is set up and destroyed before the broadcast, to show that a destroyed
        // activity no longer reacts to the order-count broadcast while a live one does.
        ActivityController<HomeActivity> closed = Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        addOrders("Aspen Matt=4");
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("com.garvetra.motto.ACTION_ORDER_COUNT_RECEIVED"));
        assertEquals(1, HomeActivity.getOrderCount(home));
        assertEquals(0, HomeActivity.getOrderCount(closed.get()));
    }
}
