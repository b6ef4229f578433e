/*
 * Broadcast receiver that, for any intent it gets, has the home screen reload its order count; the
 * intent's contents are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvetra.motto.activities.HomeActivity;

public class OrderCountReceiver extends BroadcastReceiver {

    final HomeActivity activity;

    public OrderCountReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    public void onReceive(Context context, Intent intent) {
        HomeActivity.refreshOrderCount(activity);
    }
}
