/*
 * Order button handler on the product screen. It closes the order dialog and queues an order for
 * the product name it was given, with the typed quantity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvetra.motto.activities.ProductActivity;

public class ProductOrderClickListener implements View.OnClickListener {
    final ProductActivity activity;
    final EditText text;
    /**
     * Fixed at construction, so the order names this product whatever page is showing when the
     * button is clicked.
     */
    final String name;

    public ProductOrderClickListener(ProductActivity activity, EditText text, String name) {
        this.activity = activity;
        this.text = text;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        if (activity.getOrderDialog() != null) {
            activity.getOrderDialog().dismiss();
        }
        final String stock = text.getText().toString();
        // Empty text queues nothing and shows no toast.
        if (stock.length() > 0) {
            DatabaseManager.getInstance().execute(new ProductOrderCallback(this, stock));
            Toast.makeText(activity, stock + " boxes has been added to order", Toast.LENGTH_SHORT).show();
        }
    }

}
