package com.ixbeza.iboplayer.LiveTv;

/** What the screen's key handling hands FocusEnableRunnable: the screen it acts on. */
public final class FocusHolder {
    public final TvBoxExoNormalTvPlayerActivity this$0;

    public FocusHolder(TvBoxExoNormalTvPlayerActivity activity) {
        this.this$0 = activity;
    }
}
