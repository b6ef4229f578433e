package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.tiles.R;

import java.util.List;

import mottoserver.MottoServer.Suggestion;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sending a suggestion. */
public class SuggestionTest extends AppTestBase {

    private HomeActivity home;
    private String userId;

    @Before
    public void openSuggestions() {
        userId = configureUser("asha@example.com");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.showFragment(4, R.id.container);
        // Runs the main-looper work that is still queued, so the shown fragment's views,
        // et_message among them, exist before a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText message() {
        return (EditText) home.findViewById(R.id.et_message);
    }

    @Test
    public void aSentSuggestionIsRecordedAndTheFieldCleared() throws Exception {
        message().setText("Please add a 800x800 size");
        home.findViewById(R.id.btn_submit).performClick();
        // Waits until the field is empty, taking that as the sign that the server's reply has come
        // back. The server's list is read only after that point.
        idleUntil(() -> message().getText().length() == 0);
        assertEquals(List.of(new Suggestion(userId, "Please add a 800x800 size")), server.suggestions());
        assertEquals("Suggestions has been submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptySuggestionIsFlaggedAndNotSent() throws Exception {
        home.findViewById(R.id.btn_submit).performClick();
        assertEquals(home.getString(R.string.error_empty_edittext), message().getError().toString());
        // An empty field produces no reply to wait for. The test therefore sleeps briefly and
        // drains the looper, giving any request that was sent wrongly time to arrive before it
        // checks that the list is empty.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.suggestions().isEmpty());
    }
}
