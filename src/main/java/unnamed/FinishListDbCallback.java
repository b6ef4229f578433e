/*
 * Database task that loads the finishes for the screen's size id and wires them into the list.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.garvetra.motto.activities.FinishListActivity;

public class FinishListDbCallback implements DatabaseTask {
    final FinishListActivity activity;

    public FinishListDbCallback(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(SQLiteDatabase database) {
        FinishDao dao = new FinishDao(database, activity.getApplicationContext());
        FinishListActivity.setAdapter(activity, new FinishListAdapter(dao.findBySizeId(FinishListActivity.getSizeId(activity)), activity));
        // The observer is registered before the adapter is set on the list, so later data changes
        // keep the empty view in step.
        FinishListActivity.getAdapter(activity).registerAdapterDataObserver(new FinishListAdapterObserver(this));
        FinishListActivity.getFinishList(activity).setAdapter(FinishListActivity.getAdapter(activity));
        // Needed for the first load, because registering an observer does not notify it.
        FinishListActivity.updateEmptyView(activity);
    }
}
