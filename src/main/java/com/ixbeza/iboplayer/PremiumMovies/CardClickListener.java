/*
 * Holds the series activity and, on each click, passes itself and the clicked view to
 * VMPPBridge.invoke with id 4118, where the click is handled.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class CardClickListener implements View.OnClickListener {
    public final XPremiumM3uSeriesActivity activity;

    public CardClickListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4118, new Object[]{this, view});
    }
}
