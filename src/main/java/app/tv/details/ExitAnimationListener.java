package app.tv.details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

/**
 * Ends the slide back of the series browser's season panel after BACK closed the details of an
 * emptied list. Its handling is not in the first commit, so the animation's end changes nothing
 * more.
 */
public final class ExitAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uSeriesActivity activity;

    public ExitAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }
}
