/*
 * Lets the details container take part in focus again. 262144 is
 * ViewGroup.FOCUS_AFTER_DESCENDANTS, so its children are offered focus first and the container
 * only takes it when none of them does.
 */
package com.ixbeza.iboplayer.PremiumMovies;

public final class DetailsFocusRunnable implements Runnable {
    public final XPremiumM3uMoviesActivity activity;

    public DetailsFocusRunnable(XPremiumM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.detailsContainer.setDescendantFocusability(262144);
    }
}
