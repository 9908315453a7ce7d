/*
 * Hands grid key events that the grid did not handle to VMPPBridge.invoke, passing itself so that
 * its controller, image view and list go along as fields. The Boolean result decides whether the
 * key counts as consumed.
 */
package app.tv;

import android.view.KeyEvent;
import android.widget.ImageView;


import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class ExoKeyEventListener implements androidx.leanback.widget.BaseGridView.OnUnhandledKeyListener {
	public final ExoChannelController controller;
	public final ImageView view;
	public final Vector list;
	public ExoKeyEventListener(ExoChannelController exoChannelController, ImageView imageView, Vector vector) {
		this.controller = exoChannelController;
		this.view = imageView;
		this.list = vector;
	}
	@Override
	public final boolean onUnhandledKey(KeyEvent keyEvent) {
		// A null result would throw NullPointerException when it is unboxed to boolean.
		return (Boolean) VMPPBridge.invoke(3657, new Object[]{ this, keyEvent });
	}
}
