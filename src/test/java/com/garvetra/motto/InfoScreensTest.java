/*
 * Opens the about-us, technical and contact screens in the home activity's container by drawer
 * position, and checks what each one renders. The about text must show with its HTML markup turned
 * into plain text, the four technical tables must be filled, and the map must be centred on the
 * company marker. Positions 3, 6 and 7 select these screens.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TableLayout;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.tiles.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ContactFragment;

/** About us, Technical and Contact. */
public class InfoScreensTest extends AppTestBase {

    private HomeActivity home;

    @Before
    public void openHome() {
        configureUser("asha@example.com");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void show(int position) {
        // showFragment only schedules the fragment transaction, and idling the main looper commits
        // it so that its views can be found.
        home.showFragment(position, R.id.container);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutUsShowsTheHtmlStringAsText() {
        show(3);
        String text = textOf(home.findViewById(R.id.txt_about_us));
        assertTrue(text.startsWith("Motto Tiles makes wall and floor tiles."));
        assertFalse(text.contains("<b>"));
    }

    @Test
    public void technicalShowsItsFourTables() {
        show(6);
        int[] tables = {R.id.layout_digital, R.id.layout_printing, R.id.layout_chemical, R.id.layout_thermal};
        for (int table : tables) {
            assertTrue(((TableLayout) home.findViewById(table)).getChildCount() > 0);
        }
        // The digital table must have exactly seven rows, a stricter check than the non-empty loop
        // above.
        assertEquals(7, ((TableLayout) home.findViewById(R.id.layout_digital)).getChildCount());
        assertTrue(textOf(home.findViewById(R.id.layout_digital)).contains("Surface Flatness"));
    }

    @Test
    public void contactShowsTheMapWithTheCompanysMarker() {
        show(7);
        // Runs 300 ms of main-looper time so that delayed posts, such as the map setup, have run
        // before the fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ContactFragment contact = (ContactFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        SupportMapFragment mapFragment = (SupportMapFragment) contact.getChildFragmentManager().findFragmentById(R.id.map_container);
        assertEquals("Map\n", textOf(mapFragment.getView()));

        GoogleMap map = mapFragment.getMap();
        // The camera target must equal the marker position to within 1e-9 degrees, with zoom
        // exactly 10.
        assertEquals(22.747192, map.camera.target.latitude, 1e-9);
        assertEquals(70.937404, map.camera.target.longitude, 1e-9);
        assertEquals(10f, map.camera.zoom, 0f);
        MarkerOptions marker = map.markers.get(0);
        assertEquals("Example Company", marker.title);
        assertEquals(22.747192, marker.position.latitude, 1e-9);
        assertFalse(map.flag);
        assertFalse(map.uiSettings.a || map.uiSettings.b);
    }
}
