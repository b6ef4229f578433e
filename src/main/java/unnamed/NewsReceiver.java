package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the news list when a pushed message has been stored.
 */
class NewsReceiver extends BroadcastReceiver {
	final NewsFragment fragment;

	NewsReceiver(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.loadNews();
	}
}
