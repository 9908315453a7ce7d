package details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

/**
 * Ends the slide back of the movie browser's content after BACK closed the details of an emptied
 * favourites tab. The grid is gone then, so the menu comes back and takes the focus.
 */
public final class ContentRestoreAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uMoviesActivity activity;

    public ContentRestoreAnimationListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        activity.showMenu();
    }
}
