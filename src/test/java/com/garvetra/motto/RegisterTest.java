/*
 * Fills the registration form of the login activity. A complete form must register the user on the
 * server, store the configured state and API key, and start sync. A blank field, a bad email, no
 * network or a failed call must each stop registration with an error, a dialog or a toast, leaving
 * no progress dialog showing.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.garvetra.motto.activities.LoginActivity;
import com.garvetra.motto.activities.SyncActivity;
import com.garvetra.motto.tiles.R;

import mottoserver.MottoServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserPreferences;

/** Registering the dealer. */
public class RegisterTest extends AppTestBase {

    /** The fields in the order that the screen checks them. */
    private static final int[] FIELDS = {R.id.et_name, R.id.et_mobile_no, R.id.et_city, R.id.et_state,
            R.id.et_contry, R.id.et_address, R.id.et_email_id};
    /**
     * Parallel to FIELDS: the value at each index goes into the field at the same index.
     */
    private static final String[] VALUES = {"Asha Rao", "9876543210", "Morbi", "Gujarat", "India",
            "12 Tile Street", "asha@example.com"};

    private LoginActivity login;

    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private EditText field(int id) {
        return (EditText) login.findViewById(id);
    }

    private void fillAll() {
        for (int i = 0; i < FIELDS.length; i++) {
            field(FIELDS[i]).setText(VALUES[i]);
        }
    }

    private void tapRegister() {
        // Calls the register click handler directly, with no view.
        login.onRegisterClick(null);
    }

    @Test
    public void registeringSavesTheUserAndOpensSync() throws Exception {
        fillAll();
        tapRegister();
        idleUntil(() -> started(SyncActivity.class));

        UserPreferences prefs = UserPreferences.getInstance(app);
        assertTrue(prefs.isConfigured());
        MottoServer.User user = server.userById(prefs.getUserId());
        // The key the app stored must be the one the server issued for this user.
        assertEquals(prefs.getRKey(), user.apiKey);
        assertEquals("Asha Rao", user.name);
        assertEquals("asha@example.com", user.email);
        assertEquals("12 Tile Street", user.address);
        assertTrue(login.isFinishing());
    }

    @Test
    public void eachBlankFieldIsFlaggedInTurnAndNothingIsSent() {
        for (int blank = 0; blank < FIELDS.length; blank++) {
            fillAll();
            // A single space counts as blank, so the field is flagged as empty even though it
            // holds a character.
            field(FIELDS[blank]).setText(" ");
            tapRegister();
            for (int i = 0; i < FIELDS.length; i++) {
                assertEquals(i == blank ? login.getString(R.string.error_empty_edittext) : null,
                        field(FIELDS[i]).getError() == null ? null : field(FIELDS[i]).getError().toString());
                // Errors are cleared after each round so that the next round sees only its own
                // flag.
                field(FIELDS[i]).setError(null);
            }
        }
        assertNull(login.getProgressDialog());
        // The server holds no user with id 1 afterwards, so none of the seven rounds reached it.
        assertNull(server.userById("1"));
    }

    @Test
    public void badEmailIsFlagged() {
        fillAll();
        field(R.id.et_email_id).setText("asha.example.com");
        tapRegister();
        assertEquals("Email not valid", field(R.id.et_email_id).getError().toString());
        assertNull(login.getProgressDialog());
    }

    @Test
    public void withoutNetworkTheSettingsDialogShows() {
        goOffline();
        fillAll();
        tapRegister();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The dialog takes the place of the call, so no progress dialog is created.
        assertNull(login.getProgressDialog());
    }

    @Test
    public void aFailedCallShowsTheFailureToast() throws Exception {
        // Stopping the server makes the call fail; the progress dialog then exists but must be
        // dismissed, and the user stays unconfigured.
        server.stop();
        fillAll();
        tapRegister();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.getProgressDialog().isShowing());
        assertFalse(UserPreferences.getInstance(app).isConfigured());
    }
}
