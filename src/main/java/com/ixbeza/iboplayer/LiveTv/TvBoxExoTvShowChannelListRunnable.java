/*
 * A runnable that, when run, makes its screen's channel list view visible again; the screen it
 * acts on is its only state.
 */
package com.ixbeza.iboplayer.LiveTv;

/**
 * Shows the channel grid again; 0 is View.VISIBLE.
 */
public final class TvBoxExoTvShowChannelListRunnable implements Runnable {
    public final TvBoxExoTvPlayerActivity activity;

    public TvBoxExoTvShowChannelListRunnable(TvBoxExoTvPlayerActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public final void run() {
        activity.channelListView.setVisibility(0);
    }
}
