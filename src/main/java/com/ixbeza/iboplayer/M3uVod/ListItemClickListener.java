/*
 * Item-click listener for the series activity, separate from ItemClickListener; each click passes
 * this listener, parent, view, position and row id to VMPPBridge.invoke with 1266.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener instance.
     */
    public ListItemClickListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long identifier) {
        VMPPBridge.invoke(1266, new Object[]{this, parent, view, position, identifier});
    }
}
