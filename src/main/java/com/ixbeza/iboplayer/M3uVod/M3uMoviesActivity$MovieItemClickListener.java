/*
 * Item-click handler for M3uMoviesActivity that passes the number 1594, itself, the adapter view,
 * the clicked view, the position and the row id to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$MovieItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        VMPPBridge.invoke(1594, new Object[]{ this, adapterView, view, Integer.valueOf(i), Long.valueOf(j) });
    }

    /**
     * Set once, in the constructor.
     */
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$MovieItemClickListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }
}
