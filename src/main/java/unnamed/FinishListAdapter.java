/*
 * Shows finish names in a RecyclerView, one row_list_item per finish, and routes row taps to a
 * FinishClickHandler. The finishes and context fields are package-visible because that handler
 * reads them to build its Intent.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.motto.models.Finish;
import com.garvetra.motto.tiles.R;

import java.util.List;

public class FinishListAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    List<Finish> finishes;
    Context context;
    private ItemClickListener clickListener;

    public FinishListAdapter(List<Finish> finishes, Context context) {
        this.finishes = finishes;
        this.context = context;
        // One handler, built once, is shared by every view holder; it resolves the tapped finish
        // by position at click time.
        clickListener = new FinishClickHandler(this);
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.row_list_item, parent, false);

        TitleViewHolder viewHolder = new TitleViewHolder(itemView,clickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        holder.title.setText(finishes.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than throwing.
        return finishes!=null?finishes.size():0;
    }
}
