/*
 * Detaching the adapter first means populateEpisodes attaches seasonAdapter to a list that has
 * none, after refilling the seasons. Any exception from either step is printed and dropped.
 */
package com.ixbeza.iboplayer.PremiumMovies;

/**
 * Clears the season list adapter and rebuilds the season list.
 */
public final class ResetAdapterRunnable implements java.lang.Runnable {

    public final PM3uSeriesSeasonDetailActivity activity;

    public ResetAdapterRunnable(PM3uSeriesSeasonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            activity.episodeList.setAdapter(null);
            activity.populateEpisodes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
