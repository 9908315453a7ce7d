/*
 * Keeps a reference to the series activity and, on every click, passes itself and the clicked view
 * to VMPPBridge.invoke under id 3735, where the click is handled.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ButtonClickListener implements View.OnClickListener {
    public final XPremiumM3uSeriesActivity activity;

    public ButtonClickListener(XPremiumM3uSeriesActivity xPremiumM3uSeriesActivity) {
        this.activity = xPremiumM3uSeriesActivity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3735, new Object[]{this, view});
    }
}
