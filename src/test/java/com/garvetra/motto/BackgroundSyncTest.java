/*
 * Tests the background sync that Home starts, run against the local MottoServer that AppTestBase
 * starts. The first test does the first sync, then deletes a product row and adds a home image
 * named missing.png. It starts Home and runs the SyncService Home launched until the service stops
 * itself, then checks rows, home text, downloaded files, the empty photo queue and Home's refresh.
 * The second test replaces the stored key and checks that images still download while no text is
 * saved.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.models.HomeImage;
import com.garvetra.motto.service.SyncService;
import com.garvetra.motto.tiles.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import unnamed.DatabaseManager;
import unnamed.HomeImageDao;
import unnamed.UserPreferences;

/** The background sync started by Home, and its downloads. */
public class BackgroundSyncTest extends AppTestBase {

    /**
     * The one-element array lets the lambda pass the count out; reading it right after execute
     * needs the task to have run by then.
     */
    private int rows(String table) {
        int[] count = new int[1];
        DatabaseManager.getInstance().execute(db -> count[0] = (int) DatabaseUtils.queryNumEntries(db, table));
        return count[0];
    }

    @Test
    public void syncStoresNewRowsAndTheTextDownloadsImagesThenRefreshesHome() throws Exception {
        configureUser("asha@example.com");
        syncCatalogue();
        // Deletes product 105 before the sync; the later check expects five product rows.
        DatabaseManager.getInstance().execute(db -> db.execSQL("DELETE FROM product WHERE _id = ?", new Object[] {105}));
        HomeImage missing = new HomeImage();
        missing.setId(9);
        missing.setImageName("missing.png");
        missing.setLastmodified("2026-01-01 00:00:00");
        // After the sync no missing.png file may exist, yet the photo queue must still end empty,
        // so a failed download does not stop the rest.
        DatabaseManager.getInstance().execute(db -> new HomeImageDao(db, app).insertAll(List.of(missing)));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Before the service runs, Home shows its default layout; the slider is checked only after
        // the service is destroyed.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_default).getVisibility());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SyncService.class.getName(), start.getComponent().getClassName());

        // The service is built from the intent Home started, so it gets whatever extras Home put
        // in.
        ServiceController<SyncService> controller = Robolectric.buildService(SyncService.class, start).create();
        idleUntil(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(5, rows("product"));
        assertEquals("<b>New:</b> the Aspen and Cedar ranges are in stock.", UserPreferences.getInstance(app).getTextData());
        for (String name : List.of("home1.png", "home2.png", "p101.png", "p104.png", "cat1.png", "cat3.png")) {
            assertTrue(name, new File(app.getFilesDir(), name).length() > 0);
        }
        assertFalse(new File(app.getFilesDir(), "missing.png").exists());
        assertTrue(SyncService.getPhotoQueue(controller.get()).isEmpty());

        // Home's text and slider are checked only after the service is destroyed and the main
        // looper has idled.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored text holds HTML, so the view shows it with the bold tags rendered away.
        assertEquals("New: the Aspen and Cedar ranges are in stock.", ((TextView) home.findViewById(R.id.tv_home_text)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_slider).getVisibility());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void aRefusedSyncStillDownloadsTheMissingImages() throws Exception {
        configureUser("asha@example.com");
        syncCatalogue();
        // With a key the server does not accept, the sync reply is refused, yet cat2.png still
        // downloads and no home text is stored.
        UserPreferences.getInstance(app).setRKey("revoked");
        // Built without an intent, unlike the service in the first test.
        ServiceController<SyncService> controller = Robolectric.buildService(SyncService.class).create();
        idleUntil(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertTrue(new File(app.getFilesDir(), "cat2.png").exists());
        assertEquals(null, UserPreferences.getInstance(app).getTextData());
    }
}
