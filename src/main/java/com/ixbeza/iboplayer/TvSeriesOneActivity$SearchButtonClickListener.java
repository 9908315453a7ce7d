/*
 * Forwards clicks to VMPPBridge.invoke under a fixed id, passing this listener and the clicked
 * view, and holds the activity for that code to use.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$SearchButtonClickListener implements android.view.View.OnClickListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$SearchButtonClickListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onClick(android.view.View view) {
        VMPPBridge.invoke(1560, new Object[]{this, view});
    }
}
