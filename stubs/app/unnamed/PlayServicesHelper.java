/*
 * Stand-in for Google Play services' availability check, which only a device with Play services
 * can answer. Here they always count as available.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class PlayServicesHelper {

    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }

    public static boolean isUserRecoverableError(int resultCode) {
        return resultCode != 0;
    }

    public static Dialog getErrorDialog(int resultCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are missing (code " + resultCode + ")")
                .create();
    }
}
