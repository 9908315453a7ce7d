/*
 * Listener that forwards each system UI visibility change, with its flags value and this listener,
 * to a bridge routine; HomeReturnRunnable reads the screen held here.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesMobileSystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final TvSeriesMobileDetailActivity activity;

    public TvSeriesMobileSystemUiListener(TvSeriesMobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        VMPPBridge.invoke(1628, new Object[]{this, i});
    }
}
