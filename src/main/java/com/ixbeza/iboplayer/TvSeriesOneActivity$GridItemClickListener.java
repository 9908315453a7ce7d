/*
 * Forwards item clicks from an AdapterView to VMPPBridge.invoke under a fixed id. It passes the
 * listener, adapter view, clicked view, position and row id, and the handling happens there.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$GridItemClickListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        VMPPBridge.invoke(929, new Object[]{this, parent, view, position, id});
    }
}
