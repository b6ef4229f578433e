/*
 * Caches the four child views of an order row so getView can fill a recycled row without looking
 * them up again.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

class OrderRowHolder {
    public TextView name;
    public ImageButton deleteButton;
    public TextView quantity;
    public TextView date;

    OrderRowHolder() {
    }
}
