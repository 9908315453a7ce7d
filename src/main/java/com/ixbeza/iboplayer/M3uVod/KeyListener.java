/*
 * Key listener for the series activity that passes this listener, the view, key code and event to
 * VMPPBridge.invoke with 1290.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.KeyEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class KeyListener implements View.OnKeyListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener instance.
     */
    public KeyListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The result is cast and unboxed, so that call must return a non-null Boolean or this
        // throws.
        return (Boolean) VMPPBridge.invoke(1290, new Object[]{this, view, keyCode, event});
    }
}
