/*
 * Runnable that hides the activity's overlayView, reached through the owner's activity field, by
 * setting its visibility to 8, which is View.GONE.
 */
package com.ixbeza.iboplayer.LiveTv;

public final class TvBoxExoTvHideOverlayRunnable implements Runnable {
    public final HideOverlayOwner owner;

    public TvBoxExoTvHideOverlayRunnable(HideOverlayOwner overlayActivity) {
        this.owner = overlayActivity;
    }

    @Override
    public final void run() {
        owner.activity.overlayView.setVisibility(8);
    }
}
