/*
 * Click handler that closes the new-product order dialog if the screen has one open.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.NewProductListActivity;

public class NewProductDismissListener implements View.OnClickListener {
    final NewProductListActivity activity;

    public NewProductDismissListener(NewProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getOrderDialog() != null) {
            activity.getOrderDialog().dismiss();
        }
    }
}
