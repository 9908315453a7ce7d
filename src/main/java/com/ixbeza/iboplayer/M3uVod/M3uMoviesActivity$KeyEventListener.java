/*
 * Key listener for M3uMoviesActivity that passes the number 2608, itself, the view, the key code
 * and the KeyEvent to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.KeyEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$KeyEventListener implements View.OnKeyListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$KeyEventListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The returned Object is cast and unboxed; true consumes the key.
        return (Boolean) VMPPBridge.invoke(2608, new Object[]{ this, view, Integer.valueOf(i), keyEvent });
    }
}
