/*
 * Shows a swipeable full-screen gallery of products loaded from the local database, with order and
 * details dialogs for the product on screen. onCreate runs NewProductDbCallback through
 * DatabaseManager, and that callback is expected to hand the list back via setProducts. onCreate
 * then builds one image path per product for the pager. NewProductPageListener and the dialog
 * listeners receive this activity and share currentPosition, the product list and the open dialogs
 * through the public accessors. Menu actions act on the product at currentPosition, and the empty
 * view replaces the pager when the list is empty.
 */
package com.garvetra.motto.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvetra.motto.models.Product;
import com.garvetra.motto.tiles.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DatabaseManager;
import unnamed.FullscreenImageAdapter;
import unnamed.NewProductCancelListener;
import unnamed.NewProductDbCallback;
import unnamed.NewProductDismissListener;
import unnamed.NewProductOrderClickListener;
import unnamed.NewProductPageListener;
import unnamed.PageTransformer;

public class NewProductListActivity extends BaseActivity {

    protected Toolbar toolbar;
    private ViewPager viewPager;
    private LinearLayout emptyView;
    private int currentPosition = 0; // position of products we are looking at
    private List<Product> products;
    /**
     * Both dialog fields stay null until their dialog is first shown, and afterwards hold the most
     * recent one, replaced on each open.
     */
    private AlertDialog orderDialog = null;
    private AlertDialog detailsDialog = null;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


    /**
     * Takes a raw List, so the element type is not checked here; a non-Product element would only
     * fail later, where items are read as Product.
     */
    public void setProducts(List products) {
        this.products = products;
    }

    /**
     * Uses currentPosition as an index into products, so it needs a non-empty list and a position
     * in range.
     */
    public void updateTitle() {
        setTitle(products.get(currentPosition).getName());
    }

    public AlertDialog getOrderDialog() {
        return orderDialog;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<Product> getProducts() {
        return products;
    }

    public AlertDialog getDetailsDialog() {
        return detailsDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // Passing 0 for both resources turns off the window transition animation when this
        // activity opens.
        overridePendingTransition(0, 0);

        // Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        viewPager = (ViewPager) findViewById(R.id.content);

        viewPager.setOnPageChangeListener(new NewProductPageListener(this));

        ArrayList<String> filenames = new ArrayList<>();
        // get records
        DatabaseManager.getInstance().execute(new NewProductDbCallback(this));

        // products is read right after the execute call, so the callback must have called
        // setProducts by then; otherwise products is still null here.
        AppUtils.log("" + products.size());


        // prepare the array of image paths
        for (Product product : products) {
            // One entry is built per product, in list order, so page i of the adapter matches
            // products.get(i). A missing image file becomes an empty string instead of being
            // skipped: for products A and B where only B's file exists, the list is ["", filesDir
            // plus separator plus B's image name].
            String filename = getFilesDir() + File.separator + product.getImageName();
            File file = new File(filename);
            if (file.exists()) {
                filenames.add(filename);
            } else {
                filenames.add("");
            }
        }

        // With at least one product the pager is shown at page 0 and the title comes from that
        // product; otherwise only the empty view is visible.
        if (products.size() > 0) {
            this.showPager();
            FullscreenImageAdapter mAdapter = new FullscreenImageAdapter(this, filenames);
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(0);
            viewPager.setPageTransformer(true, new PageTransformer());
            this.updateTitle();
        } else {
            this.showEmptyView();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present
        getMenuInflater().inflate(R.menu.menu_product, menu);

        // When products is null, the items keep whatever visibility the menu resource gives them;
        // otherwise order and details are shown only if there is a product to act on.
        if (products != null) {
            if (products.size() > 0) {
                menu.findItem(R.id.action_order).setVisible(true);
                menu.findItem(R.id.action_details).setVisible(true);
            } else {
                menu.findItem(R.id.action_order).setVisible(false);
                menu.findItem(R.id.action_details).setVisible(false);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_order) {
            this.showOrderDialog();
        } else if (item.getItemId() == R.id.action_details) {
            this.showDetailsDialog();
        }
        // The selected item is handled first, and the superclass result is still returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates a fresh dialog on each call and stores it in orderDialog, so listeners that reach
     * it through getOrderDialog act on the latest one. The add button's listener gets both this
     * activity and the quantity field.
     */
    public void showOrderDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog, null);
        EditText et_qty = (EditText) dialogView.findViewById(R.id.et_qty);
        ImageButton button_cancel = (ImageButton) dialogView.findViewById(R.id.btn_cancel);
        button_cancel.setOnClickListener(new NewProductDismissListener(this));
        Button button_add_to_order = (Button) dialogView.findViewById(R.id.btn_add_to_order);
        button_add_to_order.setOnClickListener(new NewProductOrderClickListener(this, et_qty));
        dialogBuilder.setView(dialogView);
        orderDialog = dialogBuilder.create();
        orderDialog.show();
        // Called after show, so the full-width, content-height size applies to the window that is
        // now displayed.
        orderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showDetailsDialog() {
        // Reads the product at the position last set through setCurrentPosition, so the details
        // follow that index.
        Product product = products.get(currentPosition);
        // Each line is a bold label followed by the value in small text; values are concatenated
        // unescaped, so any markup inside them is also interpreted.
        Spanned html = Html.fromHtml("<b>Size:</b>" + "<br />" + "<small>" + product.getSizeName() + "</small>" + "<br />" +
                "<b>No of Tiles:</b>" + "<br />" + "<small>" + product.getNoOfTiles() + "</small>" + "<br />" +
                "<b>Approx Area Box:</b>" + "<br />" + "<small>" + product.getAreaBox() + "</small>" + "<br />" +
                "<b>Approx Weight Box:</b>" + "<br />" + "<small>" + product.getWeightBox() + "</small>");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_product_details, null);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        tv_title.setText(product.getName());
        TextView tv_desc = (TextView) dialogView.findViewById(R.id.tvDesc);
        tv_desc.setText(html);
        ImageButton ib_cancel = (ImageButton) dialogView.findViewById(R.id.btn_cancel);
        ib_cancel.setOnClickListener(new NewProductCancelListener(this));
        builder.setView(dialogView);
        detailsDialog = builder.create();
        detailsDialog.show();
    }

    private void showPager() {
        viewPager.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }
}
