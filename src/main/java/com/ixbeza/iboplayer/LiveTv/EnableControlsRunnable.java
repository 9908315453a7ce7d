/*
 * Runnable that sets the activity's public controlsReady flag to true when run; nothing here ever
 * sets it back to false.
 */
package com.ixbeza.iboplayer.LiveTv;

public final class EnableControlsRunnable implements Runnable {
    public final TvBoxExoTvPlayerActivity activity;

    public EnableControlsRunnable(TvBoxExoTvPlayerActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public final void run() {
        activity.controlsReady = true;
    }
}
