package app.tv.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

/**
 * Ends the slide back of the series browser's season panel after BACK closed the details of an
 * emptied list. The grid is gone then, so the side menu comes back and takes the focus.
 */
public final class ExitAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uSeriesActivity activity;

    public ExitAnimationListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.slideInSideMenu();
    }
}
