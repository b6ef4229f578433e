/*
 * Stores and reads the product table in SQLite. insertAll upserts each Product by _id with INSERT
 * OR REPLACE, stamping created_date from AppUtils.getDisplayDate; loadByFinish and loadNew build
 * queries that always hide deleted rows and, unless UserPreferences marks a super user, also keep
 * only common products. Rows go through readAll and fromCursor, which map columns by name.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductDao {
	/**
	 * This column list is ordered differently from createTableSql, so bindArgs must follow this
	 * list, with is_new, is_common and is_deleted in that order, not the table's order.
	 */
	public static String insertSql = "INSERT OR REPLACE INTO product ( _id,name,img_name,size_id,size_name,finish_id,no_of_tiles,area_boxes,weight_box,is_new,is_common,is_deleted,created_date,modified_date ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	public static String createTableSql = "CREATE TABLE product"
			+ "(_id integer primary key," + "name text," + "img_name text,"
			+ "size_id integer," + "size_name text," + "finish_id integer,"
			+ "no_of_tiles text," + "area_boxes text," + "weight_box text,"
			+ "is_deleted integer," + "is_new integer," + "is_common integer,"
			+ "created_date date," + "modified_date date" + ");";
	private SQLiteDatabase database;
	private Context context;

	public ProductDao(SQLiteDatabase db, Context context) {
		super();
		this.database = db;
		this.context = context;
	}

	public void insertAll(List<Product> products) {
		for (Product product : products) {
			// One execSQL runs per product, replacing any stored row with the same _id; an empty
			// list writes nothing.
			String bindArgs[] = new String[] { String.valueOf(product.getId()),
					product.getName(), product.getImageName(),
					String.valueOf(product.getSizeId()), product.getSizeName(),
					String.valueOf(product.getFinishId()),
					product.getNoOfTiles(), product.getAreaBox(),
					product.getWeightBox(), String.valueOf(product.isNew()),
					String.valueOf(product.isCommon()),
					String.valueOf(product.isDeleted()),
					AppUtils.getDisplayDate(), product.getLastmodified() };
			database.execSQL(insertSql, bindArgs);
		}
	}

	public List<Product> loadByFinish(long finishId) {
		String sql = null;
		// A super user sees every non-deleted product for the finish; others see only rows with
		// is_common 1. finishId is joined into the SQL, so 7 gives finish_id=7.
		if (UserPreferences.getInstance(context).isSuperUser()) {
			sql = "SELECT  * FROM product WHERE finish_id=" + finishId
					+ " AND is_deleted= 0";
		} else {
			sql = "SELECT  * FROM product WHERE finish_id=" + finishId
					+ " AND is_common= 1 AND is_deleted= 0";
		}
		Cursor cursor = database.rawQuery(sql, null);

		List<Product> products = readAll(cursor);
		closeCursor(cursor);
		return products;
	}

	public List<Product> loadNew() {
		String sql = null;
		// Same user split as loadByFinish, applied to rows flagged is_new 1.
		if (UserPreferences.getInstance(context).isSuperUser()) {
			sql = "SELECT  * FROM product WHERE is_new= 1 AND is_deleted= 0";
		} else {
			sql = "SELECT  * FROM product WHERE is_new= 1 AND is_common= 1 AND is_deleted= 0";
		}
		Cursor cursor = database.rawQuery(sql, null);

		List<Product> products = readAll(cursor);
		closeCursor(cursor);
		return products;
	}

	protected Product fromCursor(Cursor cursor) {

		// Indices are found by name, so the order of columns in SELECT * does not matter;
		// created_date is not read back into the Product.
		int id_index = cursor.getColumnIndex("_id");
		int size_id_index = cursor.getColumnIndex("size_id");
		int finish_id_index = cursor.getColumnIndex("finish_id");

		int name_index = cursor.getColumnIndex("name");
		int img_index = cursor.getColumnIndex("img_name");
		int area_index = cursor.getColumnIndex("area_boxes");
		int weight_index = cursor.getColumnIndex("weight_box");
		int tiles_index = cursor.getColumnIndex("no_of_tiles");

		int delete_index = cursor.getColumnIndex("is_deleted");
		int new_index = cursor.getColumnIndex("is_new");
		int common_index = cursor.getColumnIndex("is_common");

		int modified_index = cursor.getColumnIndex("modified_date");

		int size_name_index = cursor.getColumnIndex("size_name");

		Product product = new Product();
		product.setId(cursor.getLong(id_index));
		product.setSizeId(cursor.getLong(size_id_index));
		product.setFinishId(cursor.getLong(finish_id_index));

		product.setName(cursor.getString(name_index));
		product.setImageName(cursor.getString(img_index));
		product.setAreaBox(cursor.getString(area_index));
		product.setWeightBox(cursor.getString(weight_index));
		product.setNoOfTiles(cursor.getString(tiles_index));

		product.setDeleted(cursor.getInt(delete_index));
		product.setNew(cursor.getInt(new_index));
		product.setCommon(cursor.getInt(common_index));

		product.setLastmodified(cursor.getString(modified_index));
		product.setSizeName(cursor.getString(size_name_index));

		return product;
	}

	protected void closeCursor(Cursor cursor) {
		if (null != cursor) {
			cursor.close();
		}
	}

	protected List<Product> readAll(Cursor cursor) {
		List<Product> products = new ArrayList<Product>();
		if (null != cursor) {
			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// adds nothing and an empty list is returned.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				Product product = fromCursor(cursor);
				products.add(product);
				cursor.moveToNext();
			}
		}
		return products;
	}
}
