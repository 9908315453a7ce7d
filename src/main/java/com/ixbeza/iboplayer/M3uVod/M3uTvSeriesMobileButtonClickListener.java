package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for the given activity: onClick hands this listener and the clicked view to
 * VMPPBridge.invoke under id 2790.
 */
public final class M3uTvSeriesMobileButtonClickListener implements View.OnClickListener {
    public final M3uTvSeriesMobileActivity activity;

    public M3uTvSeriesMobileButtonClickListener(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2790, new Object[]{this, view});
    }
}
