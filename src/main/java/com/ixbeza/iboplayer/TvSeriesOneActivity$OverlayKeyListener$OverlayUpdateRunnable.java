/*
 * When run, this passes only itself to VMPPBridge.invoke under a fixed id, so any state the call
 * needs must come through the parent key listener and its activity.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$OverlayKeyListener$OverlayUpdateRunnable implements java.lang.Runnable {
    public final TvSeriesOneActivity$OverlayKeyListener parent;

    public TvSeriesOneActivity$OverlayKeyListener$OverlayUpdateRunnable(TvSeriesOneActivity$OverlayKeyListener tvSeriesOneActivity$OverlayKeyListener) {
        this.parent = tvSeriesOneActivity$OverlayKeyListener;
    }

    public final void run() {
        VMPPBridge.invoke(4858, new Object[]{this});
    }
}
