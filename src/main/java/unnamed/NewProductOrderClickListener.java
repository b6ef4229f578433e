/*
 * Order button handler on the new-product screen. It closes the order dialog, then queues an order
 * insert with the entered quantity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.garvetra.motto.activities.NewProductListActivity;

public class NewProductOrderClickListener implements View.OnClickListener {
    final NewProductListActivity activity;
    final EditText text;

    public NewProductOrderClickListener(NewProductListActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (activity.getOrderDialog() != null) {
            activity.getOrderDialog().dismiss();
        }
        final String stock = text.getText().toString();
        // Empty text queues nothing and shows no toast; any other text is passed on as typed.
        if (stock.length() > 0) {
            DatabaseManager.getInstance().execute(new NewProductOrderCallback(this, stock));
            Toast.makeText(activity, stock + " boxes has been added to order", Toast.LENGTH_SHORT).show();
        }
    }

}
