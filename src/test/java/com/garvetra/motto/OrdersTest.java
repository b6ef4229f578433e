/*
 * Opens the orders fragment from the home screen over rows added with addOrders. Sending must post
 * each row to the server as an order line for the configured user and empty both the list and the
 * badge. An empty list or a refused key leaves everything as it was, and deleting a row updates
 * the list and the badge. showOrders builds a fresh activity each time, so it sees the rows
 * present at that moment.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.tiles.R;

import java.util.List;

import mottoserver.MottoServer.OrderLine;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderAdapter;
import unnamed.UserPreferences;

/** The orders list, deleting a row, and sending the order. */
public class OrdersTest extends AppTestBase {

    private HomeActivity home;
    private String userId;

    @Before
    public void openOrders() {
        userId = configureUser("asha@example.com");
    }

    private ListView showOrders() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((ListFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)).getListView();
        // Populating the shadow list creates its row views, which the delete test needs for
        // getChildAt.
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void sendingTheOrderRecordsItsLinesAndClearsTheList() throws Exception {
        addOrders("Aspen Matt=4", "Dune Gloss=12");
        ListView list = showOrders();
        assertEquals(2, list.getAdapter().getCount());

        home.findViewById(R.id.btn_send_order).performClick();
        idleUntil(() -> list.getAdapter().getCount() == 0);
        // Lines reach the server in list order and carry the user id that configureUser returned.
        assertEquals(List.of(new OrderLine(userId, "Aspen Matt", 4), new OrderLine(userId, "Dune Gloss", 12)), server.orders());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_view).getVisibility());
        idleUntil(() -> HomeActivity.getOrderCount(home) == 0);
    }

    @Test
    public void anEmptyListSendsNothing() {
        showOrders();
        home.findViewById(R.id.btn_send_order).performClick();
        // An empty list is refused at once, without waiting on the server.
        assertEquals("No order found", ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void aRefusedOrderIsKept() throws Exception {
        addOrders("Aspen Matt=4");
        ListView list = showOrders();
        // Replacing the stored key makes the server reject the send, so the row must survive.
        UserPreferences.getInstance(app).setRKey("revoked");
        home.findViewById(R.id.btn_send_order).performClick();
        idleUntil(() -> "Failed to send order".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void deletingARowRemovesItAndTheBadgeFollows() throws Exception {
        addOrders("Aspen Matt=4", "Dune Gloss=12");
        ListView list = showOrders();
        assertEquals(2, HomeActivity.getOrderCount(home));

        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Dune Gloss", ((OrderAdapter) list.getAdapter()).getOrder(0).getName());
        assertEquals(1, HomeActivity.getOrderCount(home));
        // With one row left, the badge stays visible.
        assertTrue(home.getToolbar().getMenu().findItem(R.id.action_order_count).isVisible());
    }
}
