package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.HomeActivity;

public class HomeDbCallback implements DatabaseTask {
    final HomeActivity activity;

    public HomeDbCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        OrderDao dao = new OrderDao(database, activity.getApplicationContext());
        // The count is stored and the options menu is invalidated, which forces it to be rebuilt
        // with the new badge.
        HomeActivity.setOrderCount(activity, dao.count());
        activity.invalidateOptionsMenu();
    }
}
