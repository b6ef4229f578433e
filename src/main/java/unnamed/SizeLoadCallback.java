/*
 * Database task that builds a SizeAdapter over the active sizes and registers the empty-view
 * observer before attaching the adapter. It then updates the empty view once for the first load.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

class SizeLoadCallback implements DatabaseTask{

	final SizeListFragment fragment;

	SizeLoadCallback(SizeListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void execute(SQLiteDatabase db) {
		SizeDao sizeDao = new SizeDao(db, fragment.getActivity());

		fragment.adapter = new SizeAdapter(sizeDao.loadActive(), fragment.getActivity());

		fragment.adapter.registerAdapterDataObserver(new SizeChangeObserver(this));

		fragment. recyclerView.setAdapter(fragment.adapter);

		fragment.updateEmptyView();
	}
}
