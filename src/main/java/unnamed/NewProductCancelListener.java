/*
 * Cancel button handler that closes the new-product details dialog, and does nothing if the screen
 * has no dialog.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.NewProductListActivity;

public class NewProductCancelListener implements View.OnClickListener {
    final NewProductListActivity activity;

    public NewProductCancelListener(NewProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getDetailsDialog() != null) {
            activity.getDetailsDialog().dismiss();
        }
    }
}
