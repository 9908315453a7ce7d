/*
 * Forwards item clicks on an AdapterView to VMPPBridge.invoke under a fixed id, passing the
 * listener, adapter view, clicked view, position and row id.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$ListItemClickListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        VMPPBridge.invoke(851, new Object[]{this, parent, view, position, id});
    }
}
