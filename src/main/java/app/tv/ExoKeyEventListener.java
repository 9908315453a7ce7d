package app.tv;

import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.leanback.widget.h;

import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

public final class ExoKeyEventListener implements h.d {
	public final ExoChannelController controller;
	public final ImageView view;
	public final Vector list;
	public ExoKeyEventListener(ExoChannelController exoChannelController, ImageView imageView, Vector vector) {
		this.controller = exoChannelController;
		this.view = imageView;
		this.list = vector;
	}
	/**
	 * The result is unboxed, so a null return from VMPPBridge.invoke(3657) throws
	 * NullPointerException.
	 */
	@Override
	public final boolean a(KeyEvent keyEvent) {
		return (Boolean) VMPPBridge.invoke(3657, new Object[]{ this, keyEvent });
	}
}
