package app.tv;

import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.leanback.widget.h;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class LiveKeyEventListener implements h.d {
	public final LiveChannelController controller;
	public final ImageView view;
	public final Vector list;
	public LiveKeyEventListener(LiveChannelController controller, ImageView view, Vector vector) {
	   this.controller = controller;
	   this.view = view;
	   this.list = vector;
	}
	/**
	 * The result is unboxed, so a null return from VMPPBridge.invoke(3481) throws
	 * NullPointerException.
	 */
	@Override
	public final boolean a(KeyEvent keyEvent) {
		return (Boolean) VMPPBridge.invoke(3481, new Object[]{ this, keyEvent });
	}
}
