package app.tv;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

/**
 * A failed LiveChannelController.requestData: the controller's row of programmes is emptied, so
 * no listings of an earlier request stand for this one, and the error is logged with the
 * "Volley error : " prefix.
 */
public final class LiveErrorListener implements Response.ErrorListener {
	public final LiveChannelController controller;
	public LiveErrorListener(LiveChannelController controller) {
		this.controller = controller;
	}
	@Override
	public final void onErrorResponse(VolleyError error) {
		controller.channels.clear();
		AppLogger.logError(error, AppLogger.prefixed("Volley error : "), VMPPBridge.decryptString(3872));
	}
}
