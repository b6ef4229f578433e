/*
 * Creates motto.db at version 1 and builds seven tables from the DAO CREATE statements when the
 * database is first created.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MottoDatabaseHelper extends SQLiteOpenHelper{

	private static final String DATABASE_NAME = "motto.db";
	private static final int DATABASE_VERSION = 1;

	public MottoDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(SizeDao.createTableSql);
		db.execSQL(FinishDao.CREATE_SQL);
		db.execSQL(ProductDao.createTableSql);
		db.execSQL(CatalogueDao.CREATE_SQL);
		db.execSQL(NewsDao.createTableSql);
		db.execSQL(OrderDao.createTableSql);
		db.execSQL(HomeImageDao.CREATE_SQL);
		
	}

	/**
	 * Performs no migration, so a higher DATABASE_VERSION would reach this method without changing
	 * existing tables.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
