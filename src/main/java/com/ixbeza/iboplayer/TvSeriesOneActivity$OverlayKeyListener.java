/*
 * Key listener that returns whatever VMPPBridge.invoke gives back for a fixed id, given the
 * listener, view, key code and event. A true result stops the key from reaching other handlers.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$OverlayKeyListener implements android.view.View.OnKeyListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$OverlayKeyListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final boolean onKey(android.view.View v, int keyCode, android.view.KeyEvent event) {
        return ((Boolean) VMPPBridge.invoke(1528, new Object[]{this, v, keyCode, event}));
    }
}
