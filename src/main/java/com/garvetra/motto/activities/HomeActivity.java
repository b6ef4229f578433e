package com.garvetra.motto.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import br.velritix.navigationliveo.NavigationVelritix;

import com.garvetra.motto.service.SyncService;
import com.garvetra.motto.tiles.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.OrderCountReceiver;
import unnamed.HomeDbCallback;
import unnamed.HomeRegisterTask;
import unnamed.RegisterDeviceCallback;
import unnamed.DatabaseManager;
import unnamed.AboutUsFragment;
import unnamed.ContactFragment;
import unnamed.HomeFragment;
import unnamed.NewsFragment;
import unnamed.OrderListFragment;
import unnamed.SizeListFragment;
import unnamed.SuggestionFragment;
import unnamed.TechnicalFragment;
import unnamed.AppUtils;
import unnamed.UserPreferences;
import unnamed.ApiClient;
import unnamed.BadgeDrawable;
import unnamed.NavigationListener;
import unnamed.PlayServicesHelper;
import unnamed.GcmInstance;

/**
 * Main navigation-drawer screen: onCreateNavigation builds the drawer from the paired drwr_items
 * and drwr_icons arrays, and showFragment maps each drawer position to a fragment and toolbar
 * title. The action bar shows an order-count badge driven by orderCount, which is reloaded on
 * every onResume. When the network is up and SyncService is not running, it starts the service
 * and, if Play Services are available, either runs HomeRegisterTask for a new registration ID or
 * uploads a stored one. IDs live in private preferences tagged with the app version.
 */
public class HomeActivity extends NavigationVelritix implements NavigationListener {

    public List<String> drawerTitles;

    private Handler handler;

    /**
     * An empty string means no usable stored ID; stays null until onCreateNavigation reaches the
     * registration branch.
     */
    private String registrationId;
    private GcmInstance gcmInstance;
    /**
     * Drives the badge in onCreateOptionsMenu; 0 hides the menu item.
     */
    private int orderCount = 0;
    /**
     * Built when the activity is constructed, registered in onCreateNavigation(Bundle) for the
     * order-count action and unregistered in onDestroy. The action string must match the sender's.
     */
    private final BroadcastReceiver orderCountReceiver = new OrderCountReceiver(HomeActivity.this);

    @Override
    public void onMenuChanged(Menu menu, int position, boolean isCheckedMenu) {
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first and only navigates once the drawer is closed.
        if(isDrawerOpen()){
            closeDrawer();
        }else{

            // FragmentManager support the library v4
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

            // Test if current fragment is home page
            if (fragment instanceof HomeFragment) {
                // Only the home fragment lets back leave the activity.
                super.onBackPressed();
            } else {
                // Go back to the home page
                showFragment(0, R.id.container);
                setCurrentPosition(0);
                setItemChecked(0, true);
                closeDrawer();
            }
        }
    }

    @Override
    public void onCreateNavigation(Bundle savedInstanceState) {
        handler = new Handler();

        // Register this activity as navigation listener
        setNavigationListener(this);

        setToolbarElevation(2.0f);

        // Initially selected drawer item
        setStartPosition(0);

        // Open news when launched with the news extra
        if(getIntent().hasExtra("news")){
            // Overrides the 0 set above; position 5 is NEWS in showFragment.
            setStartPosition(5);
        }

        // Creating a list strings of rows titles
        String[] itemTitles = getResources().getStringArray(R.array.drwr_items);
        // Titles and icons are paired by index, so drwr_items and drwr_icons must list entries in
        // the same order.
        drawerTitles = new ArrayList<>(itemTitles.length);

        // Titles are added in array order, so drawer position i gets title i.
        for (int i = 0; i < itemTitles.length; i++){
            drawerTitles.add(i, itemTitles[i]);
        }

        // List of icons of the drawer
        TypedArray drawerIcons = getResources().obtainTypedArray(R.array.drwr_icons);

        // List the icons corresponding to the mode
        List<Integer> drawerIconsInt = new ArrayList<>();

        for (int i = 0; i < drawerIcons.length(); i++){
            // 0 is stored for an entry that is not a resource, leaving that item without a valid
            // icon.
            int id = drawerIcons.getResourceId(i, 0);
            drawerIconsInt.add(i, id);
        }

        // Drawer colors
        setItemTextColor(R.color.white);
        setIconColor(R.color.white);
        setListBackgroundColor(R.color.theme_default_primary);

        // Left empty, so no item is rendered as a section header.
        ArrayList<Integer> headerPositions = new ArrayList<>();

        SparseIntArray itemCounts = new SparseIntArray();
        // Gives drawer item 2, ORDERS in showFragment, a counter starting at 0.
        itemCounts.put(2, 0);

        // Build the drawer items
        setNavigationItems(drawerTitles, drawerIconsInt, headerPositions, itemCounts);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Registration is nested inside the service check, so it is skipped on launches where
        // SyncService is already running or the network is down.
        if(AppUtils.isNetworkAvailable(HomeActivity.this))
            if(!AppUtils.isServiceRunning(HomeActivity.this, SyncService.class)){
                startService(new Intent(HomeActivity.this, SyncService.class));
                if (checkPlayServices()) {
                    gcmInstance = GcmInstance.getInstance(HomeActivity.this);
                    // Returns an empty string when no ID is stored or it was saved under another
                    // app version.
                    registrationId = getStoredRegistrationId(HomeActivity.this);

                    // An empty ID is obtained in the background; a stored ID not yet uploaded is
                    // sent to the server directly.
                    if (registrationId.isEmpty()) {
                        registerInBackground();
                    } else if(!UserPreferences.getInstance(getApplicationContext()).isGcmUploaded()){
                        registerWithServer();
                    }
                }
            }
        // Registered outside the network check, so the receiver is in place whatever the network
        // state; onDestroy removes it.
        LocalBroadcastManager.getInstance(HomeActivity.this).registerReceiver(orderCountReceiver,
                new IntentFilter("com.garvetra.motto.ACTION_ORDER_COUNT_RECEIVED"));
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the receiver, which holds this activity, stops
        // getting broadcasts once it is destroyed.
        LocalBroadcastManager.getInstance(HomeActivity.this).unregisterReceiver(orderCountReceiver);
        super.onDestroy();
    }

    /**
     * HomeActivity extends NavigationVelritix rather than BaseActivity, so it applies the
     * Calligraphy wrapper itself.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrap base context to apply the custom font
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Set count to icon
        MenuItem menuItem = menu.findItem(R.id.action_order_count);
        // Shown only for a positive count; 0 or less hides the item.
        if (orderCount > 0) {
            menuItem.setVisible(true);
            // The menu icon must be a LayerDrawable, otherwise this cast throws
            // ClassCastException.
            updateBadge(this, (LayerDrawable) menuItem.getIcon(), orderCount);
        } else
            menuItem.setVisible(false);
        return true;
    }

    private void updateBadge(Context context, LayerDrawable icon, int count) {
        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        // A BadgeDrawable already in the layer is updated in place instead of creating a new one.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        badge.setCount(count);
        // mutate keeps the change from reaching other drawables loaded from the same resource,
        // which share constant state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrderCount();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks based on its id
        boolean handled;
        switch (item.getItemId()) {
            // The badge opens the orders fragment, position 2, and checks the matching drawer
            // item.
            case R.id.action_order_count:
                showFragment(2, R.id.container);
                setItemChecked(2, true);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void loadOrderCount() {
        // The callback is queued on DatabaseManager and given this activity.
        DatabaseManager.getInstance().execute(new HomeDbCallback(HomeActivity.this));
    }

    @Override
    public void showFragment(int position, int container) {

        // FragmentManager support the library v4
        FragmentManager fragmentManager = getSupportFragmentManager();

        Fragment fragment = null;

        // Although listed first, default only catches positions not listed below, including 0,
        // which shows the home fragment titled with the upper-cased app name.
        switch (position){
            default:
                setToolbarTitle(getString(R.string.app_name).toUpperCase());
                fragment = HomeFragment.newInstance();
                break;
            case 1:
                setToolbarTitle("PRODUCTS");
                fragment = SizeListFragment.newInstance();
                break;
            case 2:
                setToolbarTitle("ORDERS");
                fragment = OrderListFragment.newInstance();
                break;
            case 3:
                setToolbarTitle("ABOUT US");
                fragment = AboutUsFragment.newInstance();
                break;
            case 4:
                setToolbarTitle("SUGGESTIONS");
                fragment = SuggestionFragment.newInstance();
                break;
            case 5:
                setToolbarTitle("NEWS");
                fragment = NewsFragment.newInstance();
                break;
            case 6:
                setToolbarTitle("TECHNICAL");
                fragment = TechnicalFragment.newInstance();
                break;
            case 7:
                setToolbarTitle("CONTACT US");
                fragment = ContactFragment.newInstance();
                break;
        }

        if(fragment != null) {
            // replace without addToBackStack keeps one fragment in the container, so back
            // navigation goes through onBackPressed rather than a fragment back stack.
            fragmentManager.beginTransaction().replace(container, fragment).commit();
        }
    }

    private void setToolbarTitle(String title) {
        TextView toolbarTitle = (TextView) getToolbar().findViewById(R.id.toolbar_title);
        // A toolbar layout without toolbar_title leaves the title unchanged instead of failing.
        if(toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Checks that Google Play Services are available. Shows an error dialog
     * if the problem is recoverable, otherwise finishes the activity.
     */
    private boolean checkPlayServices() {
        int resultCode = PlayServicesHelper.isGooglePlayServicesAvailable(this);
        // 0 is the success result; any other code is an error.
        if (resultCode != 0) {
            if (PlayServicesHelper.isUserRecoverableError(resultCode)) {
                PlayServicesHelper.getErrorDialog(resultCode, this,
                        9000).show();
            } else {
                finish();
            }
            // Both error paths return false, so onCreateNavigation skips registration.
            return false;
        }
        return true;
    }
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no try block.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
    private String getStoredRegistrationId(Context context) {
        final SharedPreferences prefs = getPreferences(context);
        String registrationId = prefs.getString("reg_id", "");
        // No stored ID also clears the uploaded flag.
        if (registrationId.isEmpty()) {
            UserPreferences.getInstance(getApplicationContext()).setGcmUploaded(false);
            return "";
        }
        // Discard the stored registration ID if the app version changed
        int registeredVersion = prefs.getInt("app_version", Integer.MIN_VALUE);
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            UserPreferences.getInstance(getApplicationContext()).setGcmUploaded(false);
            return "";
        }
        return registrationId;
    }
    private SharedPreferences getPreferences(Context context) {
        // The file is named after the class, so renaming HomeActivity would leave previously
        // stored IDs unreadable.
        return getSharedPreferences(HomeActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
    }
    /**
     * Starts the background registration task.
     */
    private void registerInBackground() {
        HomeRegisterTask homeRegisterTask = new HomeRegisterTask(this);
        // The three nulls fill the task's varargs parameter; the task receives this activity
        // through its constructor.
        homeRegisterTask.execute(null, null, null);
    }
    private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getPreferences(context);
        // The current version is saved beside the ID so getStoredRegistrationId can detect an app
        // upgrade.
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("reg_id", regId);
        editor.putInt("app_version", appVersion);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
    private void registerWithServer() {
        // Reads the ID from preferences rather than the field, so it sends whatever was last
        // stored.
        String regId = getPreferences(HomeActivity.this).getString("reg_id", "");

        // The request carries the key and user id from UserPreferences; the response goes to
        // RegisterDeviceCallback.
        ApiClient.createService().registerDevice(UserPreferences.getInstance(getApplicationContext()).getRKey(),
                UserPreferences.getInstance(getApplicationContext()).getUserId(), regId, new RegisterDeviceCallback(HomeActivity.this));
    }

    /**
     * These static accessors let code outside the class read and change this activity's private
     * state and trigger reloads or registration; each setter returns the value it was given.
     */
    public static int getOrderCount(HomeActivity activity) {
        return activity.orderCount;
    }

    public static int setOrderCount(HomeActivity activity, int orderCount) {
        activity.orderCount = orderCount;
        return orderCount;
    }

    public static String getRegistrationId(HomeActivity activity) {
        return activity.registrationId;
    }

    public static String setRegistrationId(HomeActivity activity, String registrationId) {
        activity.registrationId = registrationId;
        return registrationId;
    }

    public static GcmInstance getGcmInstance(HomeActivity activity) {
        return activity.gcmInstance;
    }

    public static GcmInstance setGcmInstance(HomeActivity activity, GcmInstance gcmInstance) {
        activity.gcmInstance = gcmInstance;
        return gcmInstance;
    }

    public static void refreshOrderCount(HomeActivity activity) {
        activity.loadOrderCount();
    }

    public static void saveRegistration(HomeActivity activity, Context context, String registrationId) {
        activity.storeRegistrationId(context, registrationId);
    }

    public static void triggerServerRegistration(HomeActivity activity) {
        activity.registerWithServer();
    }
}
