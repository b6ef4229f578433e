/*
 * Reads and writes the news table in SQLite: createTableSql defines it, insert binds a NewsBean's
 * text and date into insertSql, and loadAll reads every row back through readAll and fromCursor
 * before closing the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsDao {
	public static String insertSql = "INSERT INTO news ( msg,date ) values(?,?)";
	public static String createTableSql = "CREATE TABLE news"
			+ "(_id integer primary key," + "msg text," + "date date" + ");";
	private SQLiteDatabase database;
	private Context context;

	public NewsDao(SQLiteDatabase db, Context context) {
		super();
		this.database = db;
		this.context = context;
	}

	public void insert(NewsBean news) {
		// _id is not in the insert, so SQLite assigns it as the integer primary key.
		String bindArgs[] = new String[] { news.getDesc(), news.getDate() };
		database.execSQL(insertSql, bindArgs);
	}

	public List<NewsBean> loadAll() {
		String sql = "SELECT  * FROM news";
		Cursor cursor = database.rawQuery(sql, null);

		List<NewsBean> news = readAll(cursor);
		closeCursor(cursor);
		return news;
	}

	protected NewsBean fromCursor(Cursor cursor) {
		// Columns are looked up by name, so the column order of SELECT * does not matter.
		int id_index = cursor.getColumnIndex("_id");
		int desc_index = cursor.getColumnIndex("msg");
		int date_index = cursor.getColumnIndex("date");

		NewsBean news = new NewsBean();

		news.setId(cursor.getLong(id_index));
		news.setDesc(cursor.getString(desc_index));
		news.setDate(cursor.getString(date_index));

		return news;
	}

	protected void closeCursor(Cursor cursor) {
		if (null != cursor) {
			cursor.close();
		}
	}

	protected List<NewsBean> readAll(Cursor cursor) {
		List<NewsBean> news = new ArrayList<NewsBean>();
		if (null != cursor) {
			// On an empty result moveToFirst leaves the cursor after the last row at once, so the
			// loop adds nothing and an empty list comes back.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				NewsBean o = fromCursor(cursor);
				news.add(o);
				cursor.moveToNext();
			}
		}
		return news;
	}
}
