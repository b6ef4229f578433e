/*
 * Keeps the sizes table in SQLite: insertAll upserts each Size by _id with INSERT OR REPLACE and
 * stamps created_date from AppUtils.getDisplayDate, and loadActive returns the rows with
 * is_deleted 0, mapped through readAll and fromCursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Size;

import java.util.ArrayList;
import java.util.List;

public class SizeDao {
	public static String insertSql = "INSERT OR REPLACE INTO sizes ( _id,name,is_deleted,created_date,modified_date ) values(?,?,?,?,?)";
	public static String deleteSql = "DELETE sizes WHERE _id ) values(?)";
	public static String createTableSql = "CREATE TABLE sizes" + "(_id integer primary key,"
			+ "name text," + "is_deleted integer," + "created_date date,"
			+ "modified_date date" + ");";
	private SQLiteDatabase database;
	private Context context;

	public SizeDao(SQLiteDatabase db, Context context) {
		super();
		this.database = db;
		this.context = context;
	}

	public void insertAll(List<Size> sizes) {
		for (Size s : sizes) {
			// Values are bound in insertSql's column order: id, name, deleted flag, created date,
			// then the Size's own last-modified value; an empty list writes nothing.
			String bindArgs[] = new String[] { String.valueOf(s.getId()),
					s.getName(), String.valueOf(s.isDeleted()),
					AppUtils.getDisplayDate(), s.getLastmodified() };
			database.execSQL(insertSql, bindArgs);
		}
	}
	
	public List<Size> loadActive() {
		// Rows whose is_deleted is anything other than 0 are left out.
		String sql = "SELECT  * FROM sizes WHERE is_deleted= 0";

		Cursor cursor = database.rawQuery(sql, null);

		List<Size> allSizes = readAll(cursor);
		closeCursor(cursor);
		return allSizes;
	}

	protected Size fromCursor(Cursor cursor) {

		int id_index = cursor.getColumnIndex("_id");
		int name_index = cursor.getColumnIndex("name");
		int delete_index = cursor.getColumnIndex("is_deleted");
		// Only modified_date is read back, as lastmodified; created_date stays in the table
		// unread.
		int date_index = cursor.getColumnIndex("modified_date");

		Size size = new Size();
		size.setId(cursor.getLong(id_index));
		size.setName(cursor.getString(name_index));
		size.setDeleted(cursor.getInt(delete_index));
		size.setLastmodified(cursor.getString(date_index));

		return size;
	}

	protected void closeCursor(Cursor cursor) {
		if (null != cursor) {
			cursor.close();
		}
	}

	protected List<Size> readAll(Cursor cursor) {
		List<Size> sizes = new ArrayList<Size>();
		if (null != cursor) {
			// On an empty result moveToFirst leaves the cursor after the last row, so an empty
			// list is returned.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				Size s = fromCursor(cursor);
				sizes.add(s);
				cursor.moveToNext();
			}
		}
		return sizes;
	}
}
