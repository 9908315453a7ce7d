/*
 * Item-selection handler for M3uMoviesActivity. Each selection passes the number 2603, itself, the
 * adapter view, the selected view, the position and the row id to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$CategorySelectedListener implements AdapterView.OnItemSelectedListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$CategorySelectedListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        VMPPBridge.invoke(2603, new Object[]{ this, adapterView, view, Integer.valueOf(i), Long.valueOf(j) });
    }

    /**
     * Clearing the selection does nothing, so the effects of the last selection stay.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
