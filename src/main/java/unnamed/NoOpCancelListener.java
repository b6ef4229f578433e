/*
 * Cancel listener that does nothing, so a cancelled dialog simply closes.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public void onCancel(DialogInterface dialog) {
	}
}
