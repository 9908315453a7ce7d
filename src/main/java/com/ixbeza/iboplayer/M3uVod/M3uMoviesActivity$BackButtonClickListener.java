/*
 * Click handler for M3uMoviesActivity whose onClick passes the number 2705, itself and the clicked
 * view to VMPPBridge.invoke, and does nothing more.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$BackButtonClickListener implements View.OnClickListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$BackButtonClickListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2705, new Object[]{ this, view });
    }
}
