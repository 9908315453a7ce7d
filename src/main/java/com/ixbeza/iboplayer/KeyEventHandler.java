/*
 * Key listener that takes its result from VMPPBridge.invoke, passing the view, key code and event.
 */
package com.ixbeza.iboplayer;

import android.view.KeyEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class KeyEventHandler implements View.OnKeyListener {
    public final MoviesOneActivity activity;

    public KeyEventHandler(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // A true Boolean consumes the key; a null result would fail on unboxing.
        return ((Boolean) VMPPBridge.invoke(4415, new Object[]{this, view, Integer.valueOf(i), keyEvent})).booleanValue();
    }
}
