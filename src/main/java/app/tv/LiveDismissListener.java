/*
 * Sets the owning LiveChannelController's dismissed flag when its dialog closes, printing any
 * exception rather than propagating it.
 */
package app.tv;

import android.content.DialogInterface;

public final class LiveDismissListener implements DialogInterface.OnDismissListener {
	public final LiveChannelController controller;
	public LiveDismissListener(LiveChannelController controller) {
		this.controller = controller;
	}
	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		try {
			controller.dismissed = true;
		} catch (Exception epp) {
			epp.printStackTrace();
		}
	}
}
