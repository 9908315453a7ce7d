/*
 * Runnable that hides the activity's overlayView with View.GONE, reaching the activity through the
 * holder's this$0 field.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;

public final class HideOverlayRunnable implements Runnable {
    public final ControlsHolder holder;

    public HideOverlayRunnable(ControlsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.this$0.overlayView.setVisibility(View.GONE);
    }
}
