/*
 * Long-press handler for M3uMoviesActivity items that passes the number 1613, itself, the adapter
 * view, the view, the position and the row id to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$MovieItemLongClickListener implements AdapterView.OnItemLongClickListener {
    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        // A true result consumes the long press, so no item click follows it.
        return (Boolean) VMPPBridge.invoke(1613, new Object[]{ this, adapterView, view, Integer.valueOf(i), Long.valueOf(j) });
    }

    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$MovieItemLongClickListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }
}
