package com.ixbeza.iboplayer.LiveTv;

/** What the screen's key handling hands EnableFocusButtonsRunnable: the screen it acts on. */
public final class FocusButtonsOwner {
    public final TvBoxExoTvPlayerActivity activity;

    public FocusButtonsOwner(TvBoxExoTvPlayerActivity activity) {
        this.activity = activity;
    }
}
