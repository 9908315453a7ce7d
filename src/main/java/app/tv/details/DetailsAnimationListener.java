package app.tv.details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

/**
 * Ends the series browser's info panel slide back into view. Its handling is not in the first
 * commit, so the animation's end changes nothing more.
 */
public final class DetailsAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uSeriesActivity activity;

    public DetailsAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
