package app.tv.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

/**
 * Ends the series browser's slide down after a poster click: BACK is no longer swallowed, and the
 * details load that the slide leads to starts.
 */
public final class PosterClickAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uSeriesActivity activity;

    public PosterClickAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.itemClicked = false;
        activity.retryRunnable.run();
    }
}
