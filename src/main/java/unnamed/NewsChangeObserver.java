/*
 * Adapter observer that asks the news fragment to refresh its empty-state view whenever the
 * adapter reports a full data change.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

class NewsChangeObserver extends AdapterDataObserver {
	
	final NewsFragment fragment;
	
	NewsChangeObserver(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged() {
		super.onChanged();
		fragment.updateEmptyView();
	}
}
