/*
 * Passes grid key events that the grid did not handle to VMPPBridge.invoke, sending itself so that
 * its controller, view and list go along. The returned Boolean decides whether the key is
 * consumed.
 */
package app.tv;

import android.view.KeyEvent;
import android.widget.ImageView;


import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class LiveKeyEventListener implements androidx.leanback.widget.BaseGridView.OnUnhandledKeyListener {
	public final LiveChannelController controller;
	public final ImageView view;
	public final Vector list;
	public LiveKeyEventListener(LiveChannelController controller, ImageView view, Vector vector) {
	   this.controller = controller;
	   this.view = view;
	   this.list = vector;
	}
	@Override
	public final boolean onUnhandledKey(KeyEvent keyEvent) {
		// Unboxing a null result would throw NullPointerException.
		return (Boolean) VMPPBridge.invoke(3481, new Object[]{ this, keyEvent });
	}
}
