/*
 * Looks up the description and date text views of a news row once, when the holder is created, so
 * binding needs no further findViewById calls.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garvetra.motto.tiles.R;

public class NewsViewHolder extends RecyclerView.ViewHolder
{

	public TextView description, date;

	public NewsViewHolder(View itemView)
	{
		super(itemView);

		description = (TextView) itemView.findViewById(R.id.txt_desc);
		date = (TextView) itemView.findViewById(R.id.txt_date);
	}
}
