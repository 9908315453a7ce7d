/*
 * Runnable that sets FOCUS_AFTER_DESCENDANTS on the activity's fragment container, so its children
 * can take focus again before the container itself.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.view.ViewGroup;

public final class FocusRunnable implements Runnable {
    public final XPremiumM3uSeriesActivity activity;

    public FocusRunnable(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.fragmentContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
