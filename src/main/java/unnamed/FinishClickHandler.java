/*
 * Opens ProductActivity for the finish tapped in FinishListAdapter. It passes the finish name as
 * title and its id as finish_id, then applies a slide transition.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.app.ActionBarActivity;

import com.garvetra.motto.activities.ProductActivity;
import com.garvetra.motto.models.Finish;
import com.garvetra.motto.tiles.R;

class FinishClickHandler
implements ItemClickListener {
    final FinishListAdapter adapter;

    FinishClickHandler(FinishListAdapter finishListAdapter) {
        this.adapter = finishListAdapter;
    }

    @Override
    public void onItemClick(int position) {
        Finish finish = this.adapter.finishes.get(position);
        Intent intent = new Intent(this.adapter.context, ProductActivity.class);
        intent.putExtra("title", finish.getName());
        intent.putExtra("finish_id", finish.getId());
        // The cast below requires the adapter's context to be an ActionBarActivity; any other
        // context throws ClassCastException.
        this.adapter.context.startActivity(intent);
        ((ActionBarActivity)this.adapter.context).overridePendingTransition(R.anim.right_to_center_slide, R.anim.center_to_left_slide);
    }
}
