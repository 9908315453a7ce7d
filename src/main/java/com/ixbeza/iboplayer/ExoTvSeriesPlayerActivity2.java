package com.ixbeza.iboplayer;

/**
 * The TV series player that PlayerStartRunnable restarts, missing from the first commit: the Exo
 * episode player with the ready flag and the play call the runnable uses. playUrl hands the URL on
 * as the episode player's stream and prepares it.
 */
public class ExoTvSeriesPlayerActivity2 extends ExoMoviesMobilePlayerActivity {
    public boolean isReady;

    public final void playUrl(String url) {
        this.streamUrl = url;
        preparePlayback();
    }
}
