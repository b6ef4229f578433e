/*
 * Click listener that calls the FinishListActivity's onBackPressed, so a click acts like pressing
 * Back.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.FinishListActivity;

public class ToolbarBackClickListener implements View.OnClickListener {
    final FinishListActivity activity;

    public ToolbarBackClickListener(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
