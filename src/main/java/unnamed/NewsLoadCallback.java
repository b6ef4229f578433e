/*
 * Database task that reads all news through NewsDao with the database handed in, and stores the
 * list in the fragment's news field.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

class NewsLoadCallback implements DatabaseTask{

	final NewsFragment fragment;
	
	NewsLoadCallback(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void execute(SQLiteDatabase db) {
		NewsDao newsDao = new NewsDao(db, fragment.getActivity());
		fragment.news = newsDao.loadAll();
	}
}
