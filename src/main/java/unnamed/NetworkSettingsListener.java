/*
 * Click handler for the network dialog built by AppUtils.showNetworkConfigDialog; it opens a
 * system settings screen with the context it was given.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class NetworkSettingsListener implements DialogInterface.OnClickListener {
	final Context context;

	NetworkSettingsListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 opens the wireless settings, and every other index, including 1, opens the Wi-Fi
		// settings.
		switch (which) {
		case 0: // Mobile network
			Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
			context.startActivity(intent);
			break;
		default: // Wi-Fi Settings
			intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
			context.startActivity(intent);
		}

	}
}
