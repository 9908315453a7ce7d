/*
 * Adapter long-click listener bound to one activity; it forwards the same five values to
 * VMPPBridge.invoke with id 3685 and unboxes the Boolean result as the consumed flag, so a null
 * result would throw NullPointerException.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

/**
 * Movie long click listener
 */
public final class MovieLongClickListener implements AdapterView.OnItemLongClickListener {
    public final M3uMoviesMobileActivity activity;

    public MovieLongClickListener(M3uMoviesMobileActivity m) {
        this.activity = m;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int i, long id) {
        return (Boolean) VMPPBridge.invoke(3685, new Object[]{this, parent, view, i, id});
    }
}
