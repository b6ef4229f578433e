/*
 * Click handler that closes the product order dialog if the screen has one open.
 */
package unnamed;

import android.view.View;

import com.garvetra.motto.activities.ProductActivity;

public class ProductDismissListener implements View.OnClickListener {
    final ProductActivity activity;

    public ProductDismissListener(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getOrderDialog() != null) {
            activity.getOrderDialog().dismiss();
        }
    }
}
