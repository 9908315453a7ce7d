/*
 * Item-click handler for M3uMoviesActivity that passes the number 2541, itself, the adapter view,
 * the clicked view, the position and the row id to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$CategoryClickListener implements AdapterView.OnItemClickListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$CategoryClickListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Position and id are boxed so they fit in the Object array.
        VMPPBridge.invoke(2541, new Object[]{ this, adapterView, view, Integer.valueOf(i), Long.valueOf(j) });
    }
}
