/*
 * Checks the first catalogue sync by counting the rows that each step leaves in the tables of
 * motto.db. It then checks that the sync chain still runs through a key the server rejects and
 * through a stopped server. Last, it checks the date that getMaxValue returns for an empty table.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.activities.SyncActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.DatabaseManager;
import unnamed.UserPreferences;

/** The first sync, step by step into motto.db, then Home. */
public class SyncTest extends AppTestBase {

    /**
     * Opens motto.db anew for each count and closes both the cursor and the database. A table that
     * does not exist makes rawQuery throw rather than give 0.
     */
    private int count(String table) {
        SQLiteDatabase db = app.openOrCreateDatabase("motto.db", 0, null);
        Cursor cursor = db.rawQuery("SELECT * FROM " + table, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    @Test
    public void eachStepIsStoredThenHomeOpens() throws Exception {
        configureUser("asha@example.com");
        syncCatalogue();
        assertEquals(2, count("home_images"));
        assertEquals(2, count("sizes"));
        assertEquals(3, count("finish"));
        assertEquals(5, count("product"));
        assertEquals(3, count("catalogues"));
        assertEquals("2026-11-03 10:00:00", DatabaseManager.getInstance().getMaxValue("product", "modified_date"));
    }

    @Test
    public void theChainGoesOnAfterNonZeroCodes() throws Exception {
        configureUser("asha@example.com");
        UserPreferences.getInstance(app).setRKey("unknown");
        syncCatalogue();
        assertEquals(0, count("sizes") + count("product") + count("catalogues"));
    }

    @Test
    public void theChainGoesOnAfterErrors() throws Exception {
        configureUser("asha@example.com");
        // With the server stopped, every request fails outright. The test still expects the chain
        // to start HomeActivity and the sync screen to finish.
        server.stop();
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class).setup().get();
        idleUntil(() -> started(HomeActivity.class));
        assertTrue(sync.isFinishing());
        assertEquals(0, count("home_images") + count("finish"));
    }

    @Test
    public void maxValueOfAnEmptyTableIsTheZeroDate() {
        // An empty table gives this all-zero date rather than null.
        assertEquals("0000-00-00 00:00:00", DatabaseManager.getInstance().getMaxValue("sizes", "modified_date"));
    }
}
