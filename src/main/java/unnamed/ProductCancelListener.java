/*
 * Cancel button handler that closes the product details dialog, and does nothing if the screen has
 * none.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.ProductActivity;

public class ProductCancelListener implements View.OnClickListener {
    final ProductActivity activity;

    public ProductCancelListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getDetailsDialog() != null) {
            activity.getDetailsDialog().dismiss();
        }
    }
}
