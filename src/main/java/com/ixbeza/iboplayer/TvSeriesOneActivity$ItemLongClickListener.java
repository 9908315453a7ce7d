/*
 * Delegates long clicks on AdapterView items to VMPPBridge.invoke under a fixed id and returns its
 * Boolean result. A true result tells Android the long press was consumed, and a null result would
 * fail when it is unboxed.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$ItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$ItemLongClickListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final boolean onItemLongClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        return ((Boolean) VMPPBridge.invoke(909, new Object[]{this, parent, view, position, id}));
    }
}
