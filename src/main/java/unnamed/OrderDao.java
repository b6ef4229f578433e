/*
 * Keeps the orders table in SQLite: insert stores a name and quantity with a timestamp from
 * AppUtils, loadAll maps every row to an Order through readAll and fromCursor, count returns the
 * number of rows, and clearAll and deleteById remove rows.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderDao {
	public static String insertSql = "INSERT INTO orders ( name,qty,created_date ) values(?,?,?)";
	public static String createTableSql = "CREATE TABLE orders"
			+ "(_id integer primary key," + "name text," + "qty integer,"
			+ "created_date date" + ");";
	private SQLiteDatabase database;
	private Context context;

	public OrderDao(SQLiteDatabase db, Context context) {
		super();
		this.database = db;
		this.context = context;
	}

	public void insert(String name, String qty) {
		// qty is bound as text; the qty column's integer affinity makes SQLite store numeric text
		// such as "3" as the integer 3.
		String bindArgs[] = new String[] { name, qty,
				AppUtils.getTimestamp() };
		database.execSQL(insertSql, bindArgs);
	}

	public List<Order> loadAll() {
		String sql = "SELECT  * FROM orders";
		Cursor cursor = database.rawQuery(sql, null);

		List<Order> orders = readAll(cursor);
		closeCursor(cursor);
		return orders;
	}

	/**
	 * Counts by running the full select and reading the cursor's row count before closing it; a
	 * null cursor gives 0.
	 */
	public int count() {
		int count = 0;
		String sql = "SELECT  * FROM orders";
		Cursor cursor = database.rawQuery(sql, null);
		if(cursor != null){
			count = cursor.getCount();
			cursor.close();
		}
		return count;
	}
	
	public void clearAll() {
		// A null where clause deletes every row in the table.
		database.delete("orders", null, null);
	}

	public void deleteById(long id) {

		// The long id is joined into the clause, so 5 gives "_id = 5"; an id with no matching row
		// deletes nothing.
		database.delete("orders", "_id = " + id, null);
	}

	protected Order fromCursor(Cursor cursor) {

		int id_index = cursor.getColumnIndex("_id");
		int name_index = cursor.getColumnIndex("name");
		int qty_index = cursor.getColumnIndex("qty");
		int date_index = cursor.getColumnIndex("created_date");

		Order order = new Order();
		order.setId(cursor.getLong(id_index));
		order.setName(cursor.getString(name_index));
		order.setQty(cursor.getInt(qty_index));
		order.setDate(cursor.getString(date_index));
		return order;
	}

	protected void closeCursor(Cursor cursor) {
		if (null != cursor) {
			cursor.close();
		}
	}

	protected List<Order> readAll(Cursor cursor) {

		List<Order> orders = new ArrayList<Order>();
		if (null != cursor) {
			// On an empty result moveToFirst leaves the cursor after the last row, so an empty
			// list comes back.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				Order o = fromCursor(cursor);
				orders.add(o);
				cursor.moveToNext();
			}
		}
		return orders;
	}
}
