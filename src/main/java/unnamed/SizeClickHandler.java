/*
 * Opens FinishListActivity for the tapped size, passing its name as title and its id as sizeId,
 * then applies a slide transition.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.garvetra.motto.activities.FinishListActivity;
import com.garvetra.motto.models.Size;
import com.garvetra.motto.tiles.R;

class SizeClickHandler
implements ItemClickListener {
    final SizeAdapter adapter;

    SizeClickHandler(SizeAdapter sizeAdapter) {
        this.adapter = sizeAdapter;
    }

    @Override
    public void onItemClick(int position) {
        Size size = this.adapter.sizes.get(position);
        Intent intent = new Intent(this.adapter.context, FinishListActivity.class);
        intent.putExtra("title", size.getName());
        intent.putExtra("sizeId", size.getId());
        // The cast that follows requires the adapter's context to be an Activity; any other
        // context throws ClassCastException.
        this.adapter.context.startActivity(intent);
        ((Activity)this.adapter.context).overridePendingTransition(R.anim.right_to_center_slide, R.anim.center_to_left_slide);
    }
}
