/*
 * Runs as a DatabaseTask on the database it is handed. It builds a CatalogueDao over that database
 * and gives the activity's pager a CataloguePagerAdapter over the image paths the DAO returns.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.CatalogueActivity;

public class CatalogueDbCallback implements DatabaseTask {
    final CatalogueActivity activity;

    public CatalogueDbCallback(CatalogueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        // Only pages whose image has been downloaded are shown, in page order.
        CatalogueDao dao = new CatalogueDao(database, activity.getApplicationContext());
        CatalogueActivity.getPager(activity).setAdapter(new CataloguePagerAdapter(activity, dao.getImagePaths(activity)));
    }
}
