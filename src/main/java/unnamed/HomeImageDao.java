/*
 * Keeps home-screen image records in the home_images table and lists the live ones whose files
 * exist. insertAll upserts rows on the caller's database. getImagePaths reads the image column and
 * keeps only the paths found under the app's files directory.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.models.HomeImage;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public class HomeImageDao
{

	public static String CREATE_SQL = "CREATE TABLE home_images(_id integer primary key,image text,is_deleted integer,created_date date,modified_date date);";
	public static String INSERT_SQL = "INSERT OR REPLACE INTO home_images ( _id,image,is_deleted,created_date,modified_date ) values(?,?,?,?,?)";
	private SQLiteDatabase database;
	private Context context;

	public HomeImageDao(SQLiteDatabase database, Context context)
	{
		this.database = database;
		this.context = context;
	}

	public void insertAll(List<HomeImage> homeImages)
	{

		// Five slots match the five columns of INSERT_SQL; the array is fully rewritten for every
		// image, and a row with an existing _id is replaced.
		String[] params = new String[5];
		for (HomeImage homeImage : homeImages)
		{

			params[0] = String.valueOf(homeImage.getId());
			params[1] = homeImage.getImageName();
			params[2] = String.valueOf(homeImage.isDeleted());
			params[3] = AppUtils.getDisplayDate();
			params[4] = homeImage.getLastmodified();
			database.execSQL(INSERT_SQL, params);

		}

	}

	public HashSet<String> getImagePaths(Context context)
	{

		String selectQuery = "SELECT  image FROM home_images WHERE is_deleted= 0";
		Cursor cursor = database.rawQuery(selectQuery, null);

		// A HashSet, so the result has no order and a name repeated across rows yields one path.
		HashSet<String> imagePaths = new HashSet<String>();

		String imageName;

		// With no rows the loop is skipped and an empty set is returned.
		if (cursor.getCount()!=0)
				{
					cursor.moveToFirst();
					while (!cursor.isAfterLast())
					{

						imageName = cursor.getString(0);
						File imgFile = new File(context.getFilesDir()+ File.separator+imageName);
						if (imgFile.exists())
						{
							imagePaths.add(imgFile.getPath());
						}
	
						cursor.moveToNext();
					}
				}

		

		cursor.close();

		return imagePaths;
	}

}
