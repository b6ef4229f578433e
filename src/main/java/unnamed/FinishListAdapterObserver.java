/*
 * Watches the finish list adapter and, on any full data change, has the finish list screen
 * recompute its empty view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.garvetra.motto.activities.FinishListActivity;

class FinishListAdapterObserver extends RecyclerView.AdapterDataObserver {
    final FinishListDbCallback owner;

    FinishListAdapterObserver(FinishListDbCallback finishListDbCallback) {
        this.owner = finishListDbCallback;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        FinishListActivity.updateEmptyView(owner.activity);
    }
}
