/*
 * Deferred task that re-hides the system UI on the detail screen reached through the given
 * listener, but only while that screen's returnToHome flag is set.
 */
package com.ixbeza.iboplayer;

public final class HomeReturnRunnable implements Runnable {
    public final TvSeriesMobileSystemUiListener listener;

    public HomeReturnRunnable(TvSeriesMobileSystemUiListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (this.listener.activity.returnToHome) {
            HomeActivity.hideSystemUi(this.listener.activity);
        }
    }
}
