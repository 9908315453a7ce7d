package details;

import android.animation.AnimatorListenerAdapter;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uMoviesActivity;

/**
 * Ends the slide back of the movie browser's content after BACK closed the details of an emptied
 * favourites tab. Its handling is not in the first commit, so the animation's end changes nothing
 * more.
 */
public final class ContentRestoreAnimationListener extends AnimatorListenerAdapter {
    public final XPremiumM3uMoviesActivity activity;

    public ContentRestoreAnimationListener(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }
}
