/*
 * Shows a swipeable full-screen product gallery for the finish id passed in the starting intent,
 * with order and details dialogs for the product on screen. onCreate reads the subtitle and finish
 * id from the intent extras. It then runs ProductDbCallback through DatabaseManager, which is
 * expected to deliver the list through setProducts before the image paths are built.
 * ProductPageListener and the dialog listeners receive this activity and share its position, list
 * and dialogs through the public accessors. Going back plays a slide-out transition.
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

import unnamed.DatabaseManager;
import unnamed.FullscreenImageAdapter;
import unnamed.PageTransformer;
import unnamed.ProductCancelListener;
import unnamed.ProductDbCallback;
import unnamed.ProductDismissListener;
import unnamed.ProductOrderClickListener;
import unnamed.ProductPageListener;

public class ProductActivity extends BaseActivity {

    protected Toolbar toolbar;
    private ViewPager viewPager;
    private String title = "";
    /**
     * Holds the finish id from the starting intent; Bundle.getLong yields 0 when that extra is
     * absent.
     */
    private long finishId;
    private int currentPosition = 0; // position of products we are looking at
    private LinearLayout emptyView;
    private List<Product> products;
    private AlertDialog orderDialog = null;
    private AlertDialog detailsDialog = null;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }


    public void setProducts(List products) {
        this.products = products;
    }

    /**
     * Throws if the list is empty or currentPosition is out of range; within this class it runs
     * only after the size check in onCreate.
     */
    public void updateTitle() {
        setTitle(products.get(currentPosition).getName());
    }

    /**
     * Public accessor for the id read in onCreate; it is 0 before onCreate has run.
     */
    public long getFinishId(){
        return this.finishId;
    }

    public AlertDialog getOrderDialog() {
        return orderDialog;
    }

    public AlertDialog getDetailsDialog() {
        return detailsDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // getExtras() must be non-null, so this activity has to be started with an intent carrying
        // extras; a missing title leaves the subtitle null.
        title = getIntent().getExtras().getString("title");
        getSupportActionBar().setSubtitle(title);

        finishId = getIntent().getExtras().getLong("finish_id");

        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        viewPager = (ViewPager) findViewById(R.id.content);

        viewPager.setOnPageChangeListener(new ProductPageListener(this));

        // The loop below iterates products directly, so the callback must have called setProducts
        // by the time execute returns.
        ArrayList<String> filenames = new ArrayList<>();
        // get records
        DatabaseManager.getInstance().execute(new ProductDbCallback(this));

        // prepare the array of image paths
        for (Product product : products) {
            // One path per product, in list order, keeps pager pages aligned with product indices;
            // an empty string is added for a missing file so the two counts still match.
            String filename = getFilesDir() + File.separator + product.getImageName();
            File file = new File(filename);
            if (file.exists()) {
                filenames.add(filename);
            } else {
                filenames.add("");
            }
        }

        // An empty list shows the empty view instead of the pager and leaves the title unchanged.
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
            // The name is read at click time, so the order dialog is tied to the product at the
            // current position.
            String titleName = products.get(currentPosition).getName();
            this.showOrderDialog(titleName);
        } else if (item.getItemId() == R.id.action_details) {
            this.showDetailsDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The slide animation is set right after super, so it replaces the default exit transition
        // of the finishing activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_center_slide, R.anim.center_to_right_slide);
    }

    /**
     * Each call inflates and stores a new dialog, which the dismiss and order listeners can reach
     * through getOrderDialog; the product name is fixed when the dialog opens.
     */
    public void showOrderDialog(String productName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_dialog, null);
        EditText et_qty = (EditText) dialogView.findViewById(R.id.et_qty);
        ImageButton button_cancel = (ImageButton) dialogView.findViewById(R.id.btn_cancel);
        button_cancel.setOnClickListener(new ProductDismissListener(this));
        Button button_add_to_order = (Button) dialogView.findViewById(R.id.btn_add_to_order);
        button_add_to_order.setOnClickListener(new ProductOrderClickListener(this,et_qty,productName));
        dialogBuilder.setView(dialogView);
        orderDialog = dialogBuilder.create();
        orderDialog.show();
        // Applied after show, so the full-width size takes effect on the displayed window.
        orderDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showDetailsDialog() {
        Product product = products.get(currentPosition);
        // Lists size, tile count, approximate box area and approximate box weight for the current
        // product, each as a bold label line followed by a small-text value.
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
        ib_cancel.setOnClickListener(new ProductCancelListener(this));
        builder.setView(dialogView);
        detailsDialog = builder.create();
        detailsDialog.show();
    }

    /**
     * The pager and the empty view are always toggled together, so exactly one of them is visible.
     */
    private void showPager() {
        viewPager.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }
}
