/*
 * Runnable that pairs a LiveChannelController with a list; running it passes the runnable itself
 * to VMPPBridge.invoke, so both go along as its fields.
 */
package app.tv;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class LiveScrollRunnable implements Runnable {
	public final LiveChannelController controller;
	public final Vector list;
	public LiveScrollRunnable(LiveChannelController controller, Vector vector) {
		this.controller = controller;
		this.list = vector;
	}
	@Override
	public final void run() {
		VMPPBridge.invoke(3470, new Object[]{this});
	}
}
