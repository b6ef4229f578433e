/*
 * Row holder for size rows: finds the title view and makes the whole row clickable, forwarding
 * each tap to the shared ItemClickListener with the holder's position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvetra.motto.tiles.R;

public class SizeViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener{

    public TextView title;
    ItemClickListener listener;

    public SizeViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
        title = (TextView) itemView.findViewById(R.id.tv_title);

    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it matches the item this holder shows now, not
        // the one it was created for.
        listener.onItemClick(getPosition());
    }
}
