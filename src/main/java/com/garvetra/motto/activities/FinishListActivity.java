/*
 * Lists finishes for one size: the launching intent supplies a title and a sizeId, and every
 * onResume queues a FinishListDbCallback through DatabaseManager. Code outside the class installs
 * the adapter with setAdapter and then calls updateEmptyView, which shows the empty layout only
 * when that adapter has zero items. The other static accessors expose the list, adapter and sizeId
 * to that outside code.
 */
package com.garvetra.motto.activities;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.garvetra.motto.tiles.R;

import unnamed.ToolbarBackClickListener;
import unnamed.FinishListDbCallback;
import unnamed.FinishListAdapter;
import unnamed.DatabaseManager;
import unnamed.AppUtils;

public class FinishListActivity extends BaseActivity {

    private long sizeId = 0;
    private LinearLayout emptyView;
    private RecyclerView finishList;

    private FinishListAdapter adapter;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_finish_list);
        // The intent must carry extras, since getExtras() returns null otherwise; a missing sizeId
        // reads as 0, the same as the field default.
        setTitle(getIntent().getExtras().getString("title"));
        sizeId = getIntent().getExtras().getLong("sizeId");

        // Initialize toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(FinishListActivity.this));

        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        finishList = (RecyclerView) findViewById(R.id.size_list);

        finishList.setLayoutManager(new LinearLayoutManager(FinishListActivity.this));
        finishList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rebuilds the list whenever the activity returns to the foreground, not
        // only on first creation.
        loadFinishes();
        AppUtils.tintToolbar(toolbar, getResources().getColor(R.color.white), FinishListActivity.this);
    }

    public void loadFinishes() {
        DatabaseManager.getInstance().execute(new FinishListDbCallback(FinishListActivity.this));
    }

    private void toggleEmptyView() {
        // The adapter must already have been set through setAdapter, otherwise adapter is null
        // here.
        if (adapter.getItemCount() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit transition with a slide pair.
        overridePendingTransition(R.anim.left_to_center_slide, R.anim.center_to_right_slide);
    }

    public static FinishListAdapter setAdapter(FinishListActivity activity, FinishListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    public static void updateEmptyView(FinishListActivity activity) {
        activity.toggleEmptyView();
    }

    public static FinishListAdapter getAdapter(FinishListActivity activity) {
        return activity.adapter;
    }

    public static RecyclerView getFinishList(FinishListActivity activity) {
        return activity.finishList;
    }

    public static long getSizeId(FinishListActivity activity) {
        return activity.sizeId;
    }
}
