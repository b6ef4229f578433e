/*
 * Builds the home screen: a marquee text line, four navigation buttons and an image slider with a
 * default layout as fallback. loadHomeText shows HTML text from UserPreferences and queues
 * HomeImagesLoadCallback, which reads image paths and either calls setSlides or shows
 * defaultLayout; SyncReceiver reruns loadHomeText on each sync broadcast. While the fragment is
 * resumed, handler runs autoScroll every 5000 ms to move pager forward using currentPage and
 * pageCount, and onPause stops it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvetra.motto.tiles.R;
import com.garvetra.motto.ui.CirclePageIndicator;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    /**
     * Package-visible, like currentPage, pageCount, handler and autoScroll, because AutoScrollTask
     * reads and writes them directly.
     */
    ViewPager pager;
    private SlidesPagerAdapter pagerAdapter;
    private CirclePageIndicator pageIndicator;
    /**
     * Only one of sliderLayout and defaultLayout is visible at a time; HomeImagesLoadCallback
     * picks which, based on whether any image path was found.
     */
    RelativeLayout sliderLayout;
    RelativeLayout defaultLayout;
    private TextView textView;
    /**
     * Built once with the fragment, so the same receiver instance is registered in onCreateView
     * and unregistered in onDestroyView.
     */
    private final BroadcastReceiver syncReceiver = new SyncReceiver(HomeFragment.this);

    public HomeFragment() {
        super();
    }

    /**
     * AutoScrollTask adds one to currentPage each run and resets it to 0 once it has reached
     * pageCount, so with 4 the pages go 1, 2, 3, 4, then 0.
     */
    int pageCount = 4;
    int currentPage = 0;
    Handler handler = new Handler();
    /**
     * Attached to the page indicator in setSlides rather than directly to pager.
     */
    private ViewPager.OnPageChangeListener pageListener = new HomePageListener(HomeFragment.this);

    public static HomeFragment newInstance() {

        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, null);
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        pageIndicator = (CirclePageIndicator) rootView
                .findViewById(R.id.indicator);
        sliderLayout = (RelativeLayout) rootView.findViewById(R.id.layout_slider);
        defaultLayout = (RelativeLayout) rootView.findViewById(R.id.layout_default);
        textView = (TextView) rootView.findViewById(R.id.tv_home_text);
        // Marquee scrolling only runs while the TextView is selected, which is why onResume
        // selects it again.
        textView.setSelected(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setSingleLine(true);
        Button btnCatalog = (Button) rootView.findViewById(R.id.btn_catalogue);
        btnCatalog.setOnClickListener(new CatalogueButtonClickListener(HomeFragment.this));

        // new products click listener
        Button newProductBtn = (Button) rootView
                .findViewById(R.id.btn_new_products);
        newProductBtn.setOnClickListener(new NewProductClickListener(HomeFragment.this));


        // product tab click listener
        Button productsBtn = (Button) rootView.findViewById(R.id.btn_products);
        productsBtn.setOnClickListener(new ProductTabClickListener(HomeFragment.this));

        // my orders click listener
        Button ordersBtn = (Button) rootView.findViewById(R.id.btn_order);
        ordersBtn.setOnClickListener(new OrderTabClickListener(HomeFragment.this));

        // Runs once the views exist; textView must already be assigned, since loadHomeText skips
        // the text when it is null.
        loadHomeText();

        // The sync broadcast refreshes both the text and the slides through loadHomeText. The
        // receiver is unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(syncReceiver,
                new IntentFilter("com.garvetra.motto.ACTION_SYNC_RECEIVED"));

        return rootView;
    }

    /**
     * Each call builds a new adapter from the given slide fragments and rebinds the indicator, so
     * a later sync replaces the slides instead of adding to them.
     */
    final void setSlides(ArrayList<Fragment> fragments) {
        pagerAdapter = new SlidesPagerAdapter(HomeFragment.this, getChildFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(pager);
        pageIndicator.setOnPageChangeListener(pageListener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(syncReceiver);
        super.onDestroyView();
    }

    /**
     * Null text from UserPreferences leaves the current text as it is; the image query is queued
     * either way, so a sync with no stored text still refreshes the slides.
     */
    public void loadHomeText() {
        try {
            String html = UserPreferences.getInstance(getActivity())
                    .getTextData();
            if (html != null && textView != null) {
                textView.setText(Html.fromHtml(html));
            }
            DatabaseManager.getInstance().execute(new HomeImagesLoadCallback(HomeFragment.this));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        textView.setSelected(true);
        // Starts the auto-scroll loop; AutoScrollTask posts itself again after each run, so this
        // one post keeps it going until onPause removes it.
        handler.postDelayed(autoScroll, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing the callbacks here is what stops the self-posting loop; without it the
            // pager would keep paging while the fragment is paused.
            handler.removeCallbacks(autoScroll);
        }
    }

    /**
     * The task is given this fragment so it can reach pager, handler and this same Runnable when
     * it posts itself again.
     */
    Runnable autoScroll = new AutoScrollTask(HomeFragment.this);
}
