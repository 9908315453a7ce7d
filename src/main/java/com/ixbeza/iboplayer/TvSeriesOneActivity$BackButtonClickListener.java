/*
 * Forwards each click on the view it is attached to to VMPPBridge.invoke under a fixed id, passing
 * this listener and the clicked view.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$BackButtonClickListener implements android.view.View.OnClickListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$BackButtonClickListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onClick(android.view.View view) {
        VMPPBridge.invoke(1556, new Object[]{this, view});
    }
}
