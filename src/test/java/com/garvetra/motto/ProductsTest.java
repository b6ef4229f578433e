/*
 * Walks the product browsing flow. A size row starts the finish list, and a finish row starts the
 * product pager for that finish id. The pager's menu opens a details dialog and an add-to-order
 * dialog, whose quantity becomes an order row. It also checks that the product and new-product
 * pagers show ordinary users fewer products than super users, and that an empty quantity, or a
 * finish without products, adds or shows nothing. Started activities are taken from the shadow
 * application's queue and built by hand with the captured intent.
 */
package com.garvetra.motto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garvetra.motto.activities.FinishListActivity;
import com.garvetra.motto.activities.HomeActivity;
import com.garvetra.motto.activities.NewProductListActivity;
import com.garvetra.motto.activities.ProductActivity;
import com.garvetra.motto.tiles.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseManager;
import unnamed.OrderDao;
import unnamed.UserPreferences;

/** Sizes, finishes and products, new products, and adding to the order. */
public class ProductsTest extends AppTestBase {

    @Before
    public void syncAndCopyImages() throws Exception {
        configureUser("asha@example.com");
        syncCatalogue();
        copyImages();
    }

    private static void tapRow(Activity activity, int listId, int position) {
        // The list lays out its rows on the main looper; before that,
        // findViewHolderForAdapterPosition returns null and the click would throw.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Intent nextStarted() {
        // Each call removes and returns the next started intent, so calls must follow the taps
        // that started them.
        return shadowOf(app).getNextStartedActivity();
    }

    private ProductActivity openProducts(long finishId) {
        Intent intent = new Intent(app, ProductActivity.class).putExtra("title", "Matt").putExtra("finish_id", finishId);
        return Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
    }

    private static int pages(Activity activity) {
        return ((ViewPager) activity.findViewById(R.id.content)).getAdapter().getCount();
    }

    /**
     * Reads every stored order row and joins the rows as name=qty with commas. For example, rows
     * Aspen Matt 4 and Cedar Gloss 3 give "Aspen Matt=4,Cedar Gloss=3,", which splits into two
     * entries because the trailing empty one is dropped. No rows give an empty string, which
     * splits into one empty entry.
     */
    private List<String> orderLines() {
        StringBuilder lines = new StringBuilder();
        DatabaseManager.getInstance().execute(db -> new OrderDao(db, app).loadAll()
                .forEach(order -> lines.append(order.getName()).append('=').append(order.getQty()).append(',')));
        return List.of(lines.toString().split(","));
    }

    @Test
    public void sizeThenFinishThenProductsThenAddToOrder() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_products).performClick();
        tapRow(home, R.id.size_list, 0);
        Intent finishes = nextStarted();
        assertEquals(FinishListActivity.class.getName(), finishes.getComponent().getClassName());
        assertEquals("300x300 mm", finishes.getStringExtra("title"));

        FinishListActivity finishList = Robolectric.buildActivity(FinishListActivity.class, finishes).setup().get();
        assertEquals(2, ((RecyclerView) finishList.findViewById(R.id.size_list)).getAdapter().getItemCount());
        tapRow(finishList, R.id.size_list, 0);
        Intent products = nextStarted();
        // The first finish row carries finish id 1, the same id that openProducts uses directly in
        // the later tests.
        assertEquals(1, products.getLongExtra("finish_id", 0));

        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, products).setup().get();
        // An ordinary user gets one page for finish 1.
        assertEquals(1, pages(product));
        assertEquals("Aspen Matt", product.getTitle().toString());

        shadowOf(product).clickMenuItem(R.id.action_details);
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aspen Matt", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvDesc)).getText().toString().contains("300x300 mm"));
        details.findViewById(R.id.btn_cancel).performClick();

        shadowOf(product).clickMenuItem(R.id.action_order);
        AlertDialog order = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) order.findViewById(R.id.et_qty)).setText("4");
        order.findViewById(R.id.btn_add_to_order).performClick();
        // The typed quantity 4 is stored against the product on the visible page.
        assertEquals(List.of("Aspen Matt=4"), orderLines());
        assertEquals("4 boxes has been added to order", ShadowToast.getTextOfLatestToast());
        assertTrue(!order.isShowing());
    }

    @Test
    public void anEmptyQuantityAddsNothing() {
        ProductActivity product = openProducts(1);
        shadowOf(product).clickMenuItem(R.id.action_order);
        // The quantity is left blank in both dialogs, so neither add stores a row or shows a
        // toast.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_add_to_order).performClick();

        NewProductListActivity newProducts = Robolectric.buildActivity(NewProductListActivity.class).setup().get();
        shadowOf(newProducts).clickMenuItem(R.id.action_order);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_add_to_order).performClick();

        // No rows turn into one empty entry in orderLines.
        assertEquals(List.of(""), orderLines());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void othersSeeOnlyCommonProductsAndSuperUsersSeeAll() {
        assertEquals(1, pages(openProducts(1)));
        assertEquals(1, pages(openProducts(2)));
        // Only screens opened after the super-user flag is set show both products of each finish.
        UserPreferences.getInstance(app).setSuperUser(true);
        assertEquals(2, pages(openProducts(1)));
        assertEquals(2, pages(openProducts(2)));
    }

    @Test
    public void newProductsPageThroughNewOnesAndOrderTheVisibleOne() {
        NewProductListActivity newProducts = Robolectric.buildActivity(NewProductListActivity.class).setup().get();
        assertEquals(1, pages(newProducts));
        assertEquals("Aspen Matt", newProducts.getTitle().toString());

        UserPreferences.getInstance(app).setSuperUser(true);
        // A new activity is built because the one above was built without the flag.
        newProducts = Robolectric.buildActivity(NewProductListActivity.class).setup().get();
        assertEquals(2, pages(newProducts));
        ((ViewPager) newProducts.findViewById(R.id.content)).setCurrentItem(1);
        // Turning the pager changes the activity title, and the order dialog then adds the product
        // on the visible page.
        assertEquals("Cedar Gloss", newProducts.getTitle().toString());

        shadowOf(newProducts).clickMenuItem(R.id.action_order);
        AlertDialog order = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) order.findViewById(R.id.et_qty)).setText("3");
        order.findViewById(R.id.btn_add_to_order).performClick();
        assertEquals(List.of("Cedar Gloss=3"), orderLines());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishWithoutProductsShowsTheEmptyView() {
        // The synced data has no products for finish id 99, so the pager stays empty and the empty
        // view shows.
        ProductActivity product = openProducts(99);
        assertEquals(android.view.View.VISIBLE, product.findViewById(R.id.empty_view).getVisibility());
    }
}
