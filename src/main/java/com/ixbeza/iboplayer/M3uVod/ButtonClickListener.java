/*
 * Click listener holding the series activity; each click passes this listener and the clicked view
 * to VMPPBridge.invoke with the fixed argument 1483.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ButtonClickListener implements View.OnClickListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener instance.
     */
    public ButtonClickListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(1483, new Object[]{this, v});
    }
}
