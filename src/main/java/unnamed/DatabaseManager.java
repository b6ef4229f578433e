/*
 * Holds one process-wide SQLite handle from an SQLiteOpenHelper and shares it by reference
 * counting. initialize must run once before getInstance. After that, execute and each query method
 * call openDatabase before touching the database and closeDatabase afterwards. The writable
 * database is therefore fetched for the first overlapping user and closed when the last one
 * finishes. The getMissing methods compare image names stored in three tables with files in the
 * app's files directory.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager
{

	/**
	 * Number of callers currently between openDatabase and closeDatabase; the database is opened
	 * when it goes from 0 to 1 and closed when it returns to 0.
	 */
	private AtomicInteger openCount = new AtomicInteger();
	private SQLiteOpenHelper helper;
	private SQLiteDatabase database;
	private static DatabaseManager instance;

	private DatabaseManager(SQLiteOpenHelper helper)
	{
		this.helper = helper;
	}

	/**
	 * Only the first call creates the instance; later calls are ignored, even when they pass a
	 * different helper.
	 */
	public static synchronized void initialize(SQLiteOpenHelper helper)
	{
		if (instance == null)
		{
			instance = new DatabaseManager(helper);
		}

	}

	public static synchronized DatabaseManager getInstance()
	{
		if (instance == null)
		{
			throw new IllegalStateException(DatabaseManager.class.getSimpleName()
					+ " is not initialized, call initializeInstance(..) method first.");
		}
		return instance;
	}

	private synchronized SQLiteDatabase openDatabase()
	{
		// Example: two overlapping callers raise the count to 2. Only the first fetches the
		// database, and the second reuses the same handle held in the field.
		if (openCount.incrementAndGet() == 1)
		{
			database = helper.getWritableDatabase();
		}
		return database;
	}

	private synchronized void closeDatabase()
	{

		if (openCount.decrementAndGet() == 0)
		{
			database.close();
		}
	}

	/**
	 * Runs the task on the calling thread with an open database, then releases the database after
	 * the task returns.
	 */
	public void execute(DatabaseTask task)
	{
		SQLiteDatabase db = openDatabase();
		task.execute(db);
		closeDatabase();

	}

	public String getMaxValue(String tableName, String columnName)
	{
		// The returned handle is not kept here, because openDatabase also stores it in the
		// database field used below.
		openDatabase();

		String maxValue;
		String selectQuery = "SELECT  MAX(" + columnName + ") FROM " + tableName;

		Cursor cursor = database.rawQuery(selectQuery, null);

		// An aggregate without GROUP BY yields one row even on an empty table, with MAX as NULL.
		// Both that case and a zero-row result return the all-zero timestamp string.
		if (cursor.getCount() > 0)
		{

			cursor.moveToFirst();
			maxValue = cursor.getString(0);
			if (maxValue==null)
			{
				maxValue = "0000-00-00 00:00:00";
			}
		}
		else
		{
			maxValue = "0000-00-00 00:00:00";
		}
		cursor.close();
		closeDatabase();

		return maxValue;
	}

	public HashSet<String> getMissingCatalogueImages(Context context)
	{
		// Returns image names, not paths, of live rows whose file is absent under the files
		// directory. The set keeps a name only once even when several rows share it.
		HashSet<String> missingImages = new HashSet<String>();
		openDatabase();

		String selectQuery = "SELECT  img_name FROM catalogues WHERE is_deleted= 0";
		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.getCount() != 0)
		{
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				String imgName = cursor.getString(0);

				File imgFile = new File(context.getFilesDir() + File.separator + imgName);
				if (!imgFile.exists())
				{
					missingImages.add(imgName);
				}
				cursor.moveToNext();
			}

		}

		cursor.close();
		closeDatabase();

		return missingImages;
	}

	/**
	 * Same check as getMissingCatalogueImages, but over the image column of home_images.
	 */
	public HashSet<String> getMissingHomeImages(Context context)
	{
		HashSet<String> missingImages = new HashSet<String>();
		openDatabase();

		String selectQuery = "SELECT  image FROM home_images WHERE is_deleted= 0";
		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.getCount() != 0)
		{
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				String imgName = cursor.getString(0);

				File imgFile = new File(context.getFilesDir() + File.separator + imgName);
				if (!imgFile.exists())
				{
					missingImages.add(imgName);
				}
				cursor.moveToNext();
			}

		}

		cursor.close();
		closeDatabase();

		return missingImages;
	}

	/**
	 * Same check as getMissingCatalogueImages, but over the img_name column of product.
	 */
	public HashSet<String> getMissingProductImages(Context context)
	{
		HashSet<String> missingImages = new HashSet<String>();
		openDatabase();

		String selectQuery = "SELECT  img_name FROM product WHERE is_deleted= 0";
		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.getCount() != 0)
		{
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				String imgName = cursor.getString(0);

				File imgFile = new File(context.getFilesDir() + File.separator + imgName);
				if (!imgFile.exists())
				{
					missingImages.add(imgName);
				}
				cursor.moveToNext();
			}

		}

		cursor.close();
		closeDatabase();

		return missingImages;
	}

}
