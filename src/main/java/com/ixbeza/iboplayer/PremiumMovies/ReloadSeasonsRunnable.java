/*
 * Queued task that calls the screen's static reloadSeasons with the activity given at
 * construction.
 */
package com.ixbeza.iboplayer.PremiumMovies;

public final class ReloadSeasonsRunnable implements Runnable {

    public final PM3uSeriesSeasonDetailActivity activity;

    public ReloadSeasonsRunnable(PM3uSeriesSeasonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PM3uSeriesSeasonDetailActivity.reloadSeasons(activity);
    }
}
