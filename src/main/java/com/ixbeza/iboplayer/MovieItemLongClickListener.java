/*
 * Forwards each long press on a grid item to VMPPBridge.invoke under id 4220 and returns the
 * handler's answer.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

/**
 * Movie item long click listener.
 */
public final class MovieItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final MoviesMobileActivity activity;
    public MovieItemLongClickListener(MoviesMobileActivity activity) { this.activity = activity; }
    @Override public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The returned Object is cast and unboxed to boolean, so a null or non-Boolean result
        // throws here; true tells the adapter view the long click was consumed.
        return (boolean) VMPPBridge.invoke(4220, new Object[]{this, parent, view, position, id});
    }
}
