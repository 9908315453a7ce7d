/*
 * Forwards each tap on a grid item to VMPPBridge.invoke under id 4202, passing the adapter view,
 * clicked view, position and row id.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

/**
 * Movie item click listener.
 */
public final class MovieItemClickListener implements AdapterView.OnItemClickListener {
    public final MoviesMobileActivity activity;
    public MovieItemClickListener(MoviesMobileActivity activity) { this.activity = activity; }
    /**
     * Position and id are boxed into the argument array in the same order the callback receives
     * them.
     */
    @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VMPPBridge.invoke(4202, new Object[]{this, parent, view, position, id});
    }
}
