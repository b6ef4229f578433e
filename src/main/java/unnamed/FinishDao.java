/*
 * Persists finishes in the finish table and loads the live finishes for one size. insertAll
 * upserts rows on the database the caller supplies. findBySizeId runs its query, hands the cursor
 * to cursorToList, which builds each Finish with cursorToFinish, and then closes the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Finish;

import java.util.ArrayList;
import java.util.List;

public class FinishDao {

	public static String CREATE_SQL = "CREATE TABLE finish(_id integer primary key,name text,size_id integer,is_deleted integer,created_date date,modified_date date);";
	public static String INSERT_SQL = "INSERT OR REPLACE INTO finish ( _id,name,size_id,is_deleted,created_date,modified_date ) values(?,?,?,?,?,?)";

	private SQLiteDatabase database;
	private Context context;

	public FinishDao(SQLiteDatabase database, Context context) {
		this.database = database;
		this.context = context;
	}

	public void insertAll(List<Finish> finishes) {

		// Reused array; all six slots are rewritten for each finish before execSQL, and INSERT OR
		// REPLACE overwrites any row with the same _id.
		String[] params = new String[6];
		for (Finish finish : finishes) {

			params[0] = String.valueOf(finish.getId());
			params[1] = finish.getName();
			params[2] = String.valueOf(finish.getSizeId());
			params[3] = String.valueOf(finish.isDeleted());
			params[4] = AppUtils.getDisplayDate();
			params[5] = finish.getLastmodified();
			database.execSQL(INSERT_SQL, params);

		}

	}

	public List<Finish> findBySizeId(long sizeId){

		// sizeId is a long, so concatenation always yields a plain numeric literal in the query.
		String selectQuery = "SELECT  * FROM finish WHERE size_id="+sizeId+" AND is_deleted= 0";
		Cursor cursor = database.rawQuery(selectQuery, null);
		List<Finish> list = cursorToList(cursor);
		closeCursor(cursor);
		return list;
		
	}
	
	protected Finish cursorToFinish(Cursor cursor) {

		// Columns are looked up by name, so the method works with SELECT *. size_id and
		// created_date are not copied onto the Finish.
		Finish finish = new Finish();

		finish.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		finish.setName(cursor.getString(cursor.getColumnIndex("name")));
		finish.setDeleted(cursor.getInt(cursor.getColumnIndex("is_deleted")));
		finish.setLastmodified(cursor.getString(cursor.getColumnIndex("modified_date")));

		return finish;
	
	}
	
	protected void closeCursor(Cursor cursor)
	{
		if (cursor != null)
		{
			cursor.close();
		}
	}
	
	protected List<Finish> cursorToList(Cursor cursor) {

		List<Finish> list = new ArrayList<Finish>();
		if (cursor != null) {
			// On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop is
			// skipped and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Finish finish = cursorToFinish(cursor);
				list.add(finish);

				cursor.moveToNext();
			}

		}

		return list;
	}
	

}
