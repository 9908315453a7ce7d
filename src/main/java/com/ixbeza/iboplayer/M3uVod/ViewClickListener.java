/*
 * Click listener holding the series activity; each click passes this listener and the clicked view
 * to VMPPBridge.invoke with 1512.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ViewClickListener implements View.OnClickListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener instance.
     */
    public ViewClickListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(1512, new Object[]{this, v});
    }
}
