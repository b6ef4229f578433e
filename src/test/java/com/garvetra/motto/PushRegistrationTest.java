/*
 * Checks that building the home activity registers for push messages and keeps the registration id
 * and app version in the activity's own preferences. It also sends the id to the server and sets
 * the uploaded flag only after the server accepts it.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvetra.motto.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.UserPreferences;

/** Home registers for push messages and tells the server. */
public class PushRegistrationTest extends AppTestBase {

    private SharedPreferences homePrefs() {
        return app.getSharedPreferences("HomeActivity", Context.MODE_PRIVATE);
    }

    @Test
    public void theRegistrationIdIsStoredAndSentToTheServer() throws Exception {
        String userId = configureUser("asha@example.com");
        Robolectric.buildActivity(HomeActivity.class).setup();
        idleUntil(() -> UserPreferences.getInstance(app).isGcmUploaded());

        String regId = homePrefs().getString("reg_id", "");
        assertTrue(regId.startsWith("reg-"));
        // Version 1 is what the app stores, so the second test's stored pair counts as current and
        // is reused.
        assertEquals(1, homePrefs().getInt("app_version", 0));
        assertEquals(regId, server.userById(userId).regId);
    }

    @Test
    public void aStoredIdIsSentAgainUntilTheServerAcceptsIt() throws Exception {
        String userId = configureUser("asha@example.com");
        homePrefs().edit().putString("reg_id", "reg-stored").putInt("app_version", 1).commit();
        String key = UserPreferences.getInstance(app).getRKey();
        UserPreferences.getInstance(app).setRKey("revoked");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The failing upload runs off the main thread, and the sleep plus a single idle let it
        // finish so that the flag check below is final.
        Thread.sleep(300);
        idleUntil(() -> true);
        assertFalse(UserPreferences.getInstance(app).isGcmUploaded());

        UserPreferences.getInstance(app).setRKey(key);
        Robolectric.buildActivity(HomeActivity.class).setup();
        idleUntil(() -> UserPreferences.getInstance(app).isGcmUploaded());
        // The stored id is sent again rather than replaced by a new reg- id.
        assertEquals("reg-stored", server.userById(userId).regId);
    }
}
