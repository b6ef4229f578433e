/*
 * Stores catalogue pages in the catalogues table and turns the live ones back into image file
 * paths. insertAll upserts rows on the database the caller hands in. getImagePaths maps the
 * img_name of each non-deleted row, in page order, to a file under the app's files directory.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.Catalogue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CatalogueDao
{

	/**
	 * Schema for the catalogues table; its column order matches INSERT_SQL and the params array
	 * filled in insertAll.
	 */
	public static String CREATE_SQL = "CREATE TABLE catalogues(_id integer primary key,page_no integer,img_name text,is_deleted integer,created_date date,modified_date date);";
	public static String INSERT_SQL = "INSERT OR REPLACE INTO catalogues ( _id,page_no,img_name,is_deleted,created_date,modified_date ) values(?,?,?,?,?,?)";

	private SQLiteDatabase database;
	private Context context;

	public CatalogueDao(SQLiteDatabase database, Context context)
	{
		this.database = database;
		this.context = context;
	}

	public void insertAll(List<Catalogue> catalogues)
	{

		// One array is reused for every catalogue; all six slots are overwritten on each pass, so
		// no value carries over from the previous row. INSERT OR REPLACE makes a catalogue whose
		// _id already exists replace the old row.
		String[] params = new String[6];
		for (Catalogue catalogue : catalogues)
		{

			params[0] = String.valueOf(catalogue.getId());
			params[1] = String.valueOf(catalogue.getPageNo());
			params[2] = catalogue.getImage();
			params[3] = String.valueOf(catalogue.isDeleted());
			// created_date is taken from AppUtils.getDisplayDate() at insert time, while
			// modified_date comes from the model.
			params[4] = AppUtils.getDisplayDate();
			params[5] = catalogue.getLastmodified();
			database.execSQL(INSERT_SQL, params);

		}

	}
	
	public List<String> getImagePaths(Context context){

		String selectQuery = "SELECT  * FROM catalogues WHERE is_deleted= 0 ORDER BY page_no ASC";
		Cursor cursor = database.rawQuery(selectQuery, null);
		
		ArrayList<String> imagePaths = new ArrayList<String>();
		
		String imageName;

		if (cursor != null)
		{
			if (cursor.getCount() != 0)
				while (cursor.moveToNext())
				{
					
					imageName = cursor.getString(cursor
							.getColumnIndex("img_name"));
					// Builds filesDir + separator + img_name, so page.jpg becomes
					// <filesDir>/page.jpg. Rows whose file is absent are skipped, so the list can
					// be shorter than the row count.
					String imgPath = context.getFilesDir() + File.separator
							+ imageName;
					File imgFile = new File(imgPath);
					if (imgFile.exists())
					{
						imagePaths.add(imgPath);
					}

					

				}
		}

		closeCursor(cursor);

		return imagePaths;
	}

	protected void closeCursor(Cursor cursor)
	{
		if (cursor != null)
		{
			cursor.close();
		}
	}

}
