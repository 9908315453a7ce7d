/*
 * Holds the series activity and forwards every click, with itself and the clicked view, to
 * VMPPBridge.invoke under id 4127.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class OptionClickListener implements View.OnClickListener {
    public final XPremiumM3uSeriesActivity activity;

    public OptionClickListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4127, new Object[]{this, view});
    }
}
