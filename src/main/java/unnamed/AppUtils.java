/*
 * Static helpers shared by the screens: a blank check and an email check on input, current date
 * strings, a network check paired with a dialog that opens the system network settings, a lookup
 * of running services, and toolbar tinting. None of the methods keeps state between calls; each
 * builds what it needs from its arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AppUtils {

	public static void log(String msg) {
	}

	/**
	 * Custom isEmpty method for EditText
	 */
	public static boolean isBlank(EditText editText) {
		// True when the text has nothing but whitespace, because trim drops it first: "  " gives
		// length 0 and so true, while " a " gives length 1 and so false.
		return editText.getText().toString().trim().length() > 0 ? false
				: true;
	}

	/**
	 * Get current system date and time
	 */
	public static String getDisplayDate() {
		Calendar calendar = Calendar.getInstance();
		// No Locale is passed, so the day and month names follow the device's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat(
				"EEE, dd MMM yyyy HH:mm:ss");
		String strDate = sdf.format(calendar.getTime());
		return strDate;
	}

	public static String getTimestamp() {
		Calendar calendar = Calendar.getInstance();
		// Same pattern as DateFormats.dateFormat, but this one is built on each call with the
		// default locale rather than Locale.US.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strDate = sdf.format(calendar.getTime());
		return strDate;
	}

	public static boolean isNetworkAvailable(Context context) {
		// check for network service availability
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection. A non-null one counts only when it is Wi-Fi
		// or mobile, and any other type reaches the final false.
		NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
		// check network type
		if (activeNetwork != null) {
			// service is available
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				// connected to a Wi-Fi network
				return true;

			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				// connected to mobile data
				return true;
			}
		} else {
			// service is not available
			return false;
		}
		return false;
	}

	public static void showNetworkConfigDialog(Context context) {
		// Item order matters: NetworkSettingsListener maps index 0 to the wireless settings screen
		// and any other index to the Wi-Fi screen.
		final String[] networkSettings = { "Mobile network", "Wi-Fi settings" };
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		builder.setTitle("Config Network");
		builder.setItems(networkSettings, new NetworkSettingsListener(context));
		builder.setNegativeButton("Cancel", new NoOpClickListener());
		builder.setOnCancelListener(new NoOpCancelListener());
		builder.show();
	}

	public static boolean isServiceRunning(Context ctx, Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service, and matching compares fully qualified
		// class names.
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

	public final static boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return Patterns.EMAIL_ADDRESS.matcher(target)
					.matches();
		}
	}

	public static void tintToolbar(Toolbar toolbar, int color, Activity activity) {

		PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color,
				PorterDuff.Mode.MULTIPLY);

		// Each ImageButton child, such as a navigation icon, gets a multiply color filter. The
		// title and subtitle colors are set inside this loop, so they are applied only when the
		// toolbar has at least one child.
		for (int j = 0; j < toolbar.getChildCount(); ++j) {
			View v = toolbar.getChildAt(j);

			if (v instanceof ImageButton) {
				((ImageButton) v).getDrawable().setColorFilter(colorFilter);
			}

			toolbar.setTitleTextColor(color);

			toolbar.setSubtitleTextColor(color);
		}

	}
}
