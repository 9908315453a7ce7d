package app.tv;

import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

/**
 * A failed ExoChannelController.requestData: the controller's row of programmes is emptied, so
 * no listings of an earlier request stand for this one, and the error is logged with the
 * "Volley error : " prefix.
 */
public final class ExoErrorListener implements e1.p.a_2 {
	public final ExoChannelController controller;
	public ExoErrorListener(ExoChannelController controller) {
		this.controller = controller;
	}
	@Override
	public final void a(e1.r_2 error) {
		controller.channels.clear();
		AppLogger.logError(error, AppLogger.prefixed("Volley error : "), VMPPBridge.decryptString(3872));
	}
}
