/*
 * Receiver that HomeFragment registers for the sync broadcast; each broadcast reruns loadHomeText,
 * refreshing both the home text and the slides.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SyncReceiver extends BroadcastReceiver {
	final HomeFragment owner;
	
	public void onReceive(Context context, Intent intent) {
		owner.loadHomeText();
	}
	
	SyncReceiver(HomeFragment homefragment) {
		owner = homefragment;
	}
}
