package com.ixbeza.iboplayer.LiveTv;

/** What the screen's key handling hands HideOverlayRunnable: the screen it acts on. */
public final class ControlsHolder {
    public final TvBoxExoNormalTvPlayerActivity this$0;

    public ControlsHolder(TvBoxExoNormalTvPlayerActivity activity) {
        this.this$0 = activity;
    }
}
