/*
 * Shows the active sizes in a RecyclerView. onResume calls loadSizes, whose SizeLoadCallback sets
 * a new adapter with an observer, and updateEmptyView switches between the list and a placeholder
 * view based on the adapter's item count.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvetra.motto.tiles.R;

public class SizeListFragment extends Fragment {
	RecyclerView recyclerView;
	SizeAdapter adapter;
	private LinearLayout emptyView;


	public static SizeListFragment newInstance() {
		SizeListFragment fragment = new SizeListFragment();
		return fragment;
	}

	public SizeListFragment() {
		// Empty constructor required for fragment subclasses
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_size_list,
				container, false);

		emptyView = (LinearLayout) rootView.findViewById(R.id.empty_view);

		recyclerView = (RecyclerView) rootView.findViewById(R.id.size_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		return rootView;

	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume builds a new adapter and registers a new observer on it.
		loadSizes();
	}

	public void loadSizes() {

		DatabaseManager.getInstance().execute(new SizeLoadCallback(this));
	}



	/**
	 * Needs adapter to be set, so it is called only from SizeLoadCallback and SizeChangeObserver
	 * after a load. Zero items shows the placeholder; any other count hides it with GONE.
	 */
	final void updateEmptyView() {
		if (adapter.getItemCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

}
