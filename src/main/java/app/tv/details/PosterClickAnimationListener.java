package app.tv.details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

/**
 * Ends the series browser's slide down after a poster click. Its handling is not in the first
 * commit, so the animation's end changes nothing more.
 */
public final class PosterClickAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uSeriesActivity activity;

    public PosterClickAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
