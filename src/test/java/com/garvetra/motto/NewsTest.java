/*
 * Feeds push messages through the push broadcast receiver and its intent service. An accepted
 * message must become one news row and one notification, shown in the news list. Other message
 * types, and unconfigured or inactive users, store nothing, and a message after midnight is
 * stamped with hour 00. The news extra opens the home activity on the news screen.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.gcm.GcmBroadcastReceiver;
import com.garvetra.motto.gcm.GcmIntentService;
import com.garvetra.motto.tiles.R;

import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.DateFormats;
import unnamed.UserPreferences;

/** A pushed message becomes a news row and a notification, and the list shows it. */
public class NewsTest extends AppTestBase {

    private HomeActivity home;

    @Before
    public void openNews() {
        configureUser("asha@example.com");
        home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("news", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home starts the background sync when online; this test leaves it unstarted.
        shadowOf(app).getNextStartedService();
    }

    private RecyclerView newsList() {
        return (RecyclerView) home.findViewById(R.id.news_list);
    }

    /** Delivers a push message as the push service does, and lets the service handle it. */
    private void push(String type, String message) throws Exception {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", message);
        if (type != null) {
            intent.putExtra("message_type", type);
        }
        new GcmBroadcastReceiver().onReceive(app, intent);
        // The receiver's part here is to start the intent service; the test then creates that
        // service and runs it with the captured intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
        // The sleep gives work done off the main thread time to finish before the main looper runs
        // what it posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int notifications() {
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).size();
    }

    @Test
    public void aPushedMessageIsStoredNotifiedAndListed() throws Exception {
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());
        push(null, "New catalogue out now");
        idleUntil(() -> newsList().getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, home.findViewById(R.id.empty_view).getVisibility());
        assertEquals(1, notifications());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textOf(newsList()).contains("New catalogue out now"));
    }

    @Test
    public void otherTypesAndUnconfiguredOrInactiveUsersStoreNothing() throws Exception {
        push("deleted_messages", "dropped");
        UserPreferences.getInstance(app).setUserStatus(false);
        push("gcm", "inactive");
        UserPreferences.getInstance(app).setConfigured(false);
        UserPreferences.getInstance(app).setUserStatus(true);
        push("gcm", "unconfigured");
        // Showing the news fragment again at position 5 rebuilds the list, so any rows stored by
        // the pushes above would appear in it.
        home.showFragment(5, R.id.container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, newsList().getAdapter().getItemCount());
        assertEquals(0, notifications());
    }

    @Test
    public void aMessageInTheMidnightHourIsStampedWithHourZero() throws Exception {
        // A zone in which it is half past midnight now.
        int offset = (int) Math.floorMod(30 * 60000L - new Date().getTime(), 86400000L);
        // The date format is shared static state, so the finally block puts the default zone back
        // even if push fails.
        DateFormats.dateFormat.setTimeZone(new SimpleTimeZone(offset, "midnight"));
        try {
            push(null, "Midnight offer");
        } finally {
            DateFormats.dateFormat.setTimeZone(TimeZone.getDefault());
        }
        idleUntil(() -> newsList().getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A 12-hour or 1–24 clock would print 12 or 24 here, so " 00:30:" shows a zero-padded 0–23
        // hour; the list text is the failure message.
        assertTrue(textOf(newsList()), textOf(newsList()).contains(" 00:30:"));
    }
}
