/*
 * Runnable that pairs an ExoChannelController with a list; when run, it passes itself to
 * VMPPBridge.invoke, so both go along as its fields.
 */
package app.tv;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class ExoScrollRunnable implements Runnable {
	public final ExoChannelController controller;
	public final Vector list;
	public ExoScrollRunnable(ExoChannelController controller, Vector vector) {
		this.controller = controller;
		this.list = vector;
	}
	@Override
	public final void run() {
		VMPPBridge.invoke(3722, new Object[]{this});
	}
}
