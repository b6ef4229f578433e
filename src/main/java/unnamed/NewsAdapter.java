/*
 * Binds news items to a RecyclerView, showing each item's description and date in a row_news_list
 * row held by a NewsViewHolder.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetra.motto.models.NewsBean;
import com.garvetra.motto.tiles.R;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder>
{
	private List<NewsBean> newsItems;
	private Context context;

	public NewsAdapter(List<NewsBean> newsItems, Context context)
	{
		this.newsItems = newsItems;
		this.context = context;
	}

	@Override
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_list, parent, false);
		NewsViewHolder viewHolder = new NewsViewHolder(itemView);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(NewsViewHolder holder, int position)
	{
		// Holders are recycled as the list scrolls, so both fields are set on every bind to
		// overwrite what the previous item left.
		holder.description.setText(newsItems.get(position).getDesc());
		holder.date.setText(newsItems.get(position).getDate());
	}

	@Override
	public int getItemCount()
	{
		// A null list shows as empty.
		return newsItems != null ? newsItems.size() : 0;
	}
}
