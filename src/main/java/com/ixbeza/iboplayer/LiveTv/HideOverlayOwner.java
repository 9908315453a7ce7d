package com.ixbeza.iboplayer.LiveTv;

/** What the screen's key handling hands TvBoxExoTvHideOverlayRunnable: the screen it acts on. */
public final class HideOverlayOwner {
    public final TvBoxExoTvPlayerActivity activity;

    public HideOverlayOwner(TvBoxExoTvPlayerActivity activity) {
        this.activity = activity;
    }
}
