package app.tv.details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

/**
 * Ends the lift of the series browser's detail panel. Its handling is not in the first commit, so
 * the animation's end changes nothing more.
 */
public final class OverlayAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uSeriesActivity activity;

    public OverlayAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
