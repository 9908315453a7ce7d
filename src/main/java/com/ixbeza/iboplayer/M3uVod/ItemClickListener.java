/*
 * Item-click listener for the series activity; every click passes this listener, the parent, the
 * clicked view, its position and row id to VMPPBridge.invoke with 1566.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    public ItemClickListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long identifier) {
        VMPPBridge.invoke(1566, new Object[]{this, parent, view, position, identifier});
    }
}
