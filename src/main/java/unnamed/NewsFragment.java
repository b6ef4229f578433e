/*
 * Lists stored news in a RecyclerView, or shows an empty view when there are no items. loadNews,
 * run on every resume, queues NewsLoadCallback on DatabaseManager, then builds a NewsAdapter from
 * the news field, watches it with NewsChangeObserver and calls updateEmptyView. NewsReceiver is
 * registered for the news broadcast only while the view exists.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvetra.motto.models.NewsBean;
import com.garvetra.motto.tiles.R;

import java.util.List;

public class NewsFragment extends Fragment {

	private RecyclerView newsList;
	private NewsAdapter adapter;
	/**
	 * Package-visible; loadNews passes whatever list this holds at that moment into the new
	 * NewsAdapter.
	 */
	List<NewsBean> news;
	private LinearLayout emptyView;
	private final BroadcastReceiver newsReceiver = new NewsReceiver(
			NewsFragment.this);

	public static NewsFragment newInstance() {
		return new NewsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_news, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		emptyView = (LinearLayout) view.findViewById(R.id.empty_view);
		newsList = (RecyclerView) view.findViewById(R.id.news_list);
		newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
		newsList.setItemAnimator(new DefaultItemAnimator());
		IntentFilter filter = new IntentFilter("com.garvetra.motto.ACTION_NEWS_RECEIVED");
		// Registered on the activity here and unregistered in onDestroyView. The two calls must
		// stay paired.
		getActivity().registerReceiver(newsReceiver, filter);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(newsReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadNews();
	}

	public void loadNews() {
		DatabaseManager.getInstance()
				.execute(new NewsLoadCallback(NewsFragment.this));
		// Each call builds a fresh adapter with its own observer and sets it on the list, so
		// repeated resumes do not stack observers on one adapter.
		adapter = new NewsAdapter(news, getActivity());
		adapter.registerAdapterDataObserver(new NewsChangeObserver(
				NewsFragment.this));
		newsList.setAdapter(adapter);
		updateEmptyView();
	}

	/**
	 * Reads adapter, so it must run after loadNews has set one; with zero items only emptyView
	 * shows, otherwise only the list.
	 */
	final void updateEmptyView() {
		if (adapter.getItemCount() == 0) {
			newsList.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			newsList.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}
}
