/*
 * Adapter observer created by SizeLoadCallback; it refreshes the size fragment's empty view when
 * the adapter reports a full change.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.AdapterDataObserver;

class SizeChangeObserver extends AdapterDataObserver{
	final SizeLoadCallback owner;
	
	SizeChangeObserver(SizeLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		super.onChanged();
		owner.fragment.updateEmptyView();
	}
}
