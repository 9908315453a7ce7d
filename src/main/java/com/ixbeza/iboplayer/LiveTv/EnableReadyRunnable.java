/*
 * Runnable that, when run, sets isReadyToPlay on the given activity to true; nothing here ever
 * clears the flag.
 */
package com.ixbeza.iboplayer.LiveTv;

public final class EnableReadyRunnable implements Runnable {
    public final TvBoxExoNormalTvPlayerActivity activity;

    public EnableReadyRunnable(TvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.isReadyToPlay = true;
    }
}
