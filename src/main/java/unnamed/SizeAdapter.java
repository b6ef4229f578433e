/*
 * Shows size names in a RecyclerView using row_list_item rows and sends taps to a
 * SizeClickHandler, which reads the package-visible sizes and context fields.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.motto.models.Size;
import com.garvetra.motto.tiles.R;

import java.util.List;

public class SizeAdapter extends RecyclerView.Adapter<SizeViewHolder>
{

	List<Size> sizes;
	Context context;
	private ItemClickListener clickListener;

	public SizeAdapter(List<Size> sizes, Context context)
	{
		this.sizes = sizes;
		this.context = context;
		// One handler is shared by all holders and looks up the size by position only when a row
		// is tapped.
		clickListener = new SizeClickHandler(this);
	}

	@Override
	public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_item, parent, false);

		SizeViewHolder viewHolder = new SizeViewHolder(itemView, clickListener);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(SizeViewHolder holder, int position)
	{
		holder.title.setText(sizes.get(position).getName());
	}

	@Override
	public int getItemCount()
	{
		// A null list counts as empty.
		return sizes != null ? sizes.size() : 0;
	}
}
