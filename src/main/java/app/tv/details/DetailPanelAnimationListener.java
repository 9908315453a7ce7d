package app.tv.details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

/**
 * Ends the lift of the movie browser's details panel. Its handling is not in the first commit, so
 * the animation's end changes nothing more.
 */
public final class DetailPanelAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uMoviesActivity activity;

    public DetailPanelAnimationListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }
}
