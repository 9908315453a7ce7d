/*
 * Runnable that hides the activity's sample100_img view with visibility 8 (View.GONE) each time it
 * runs; that view must exist in the current layout.
 */
package com.ixbeza.iboplayer;

import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

public final class HideSampleImageRunnable implements Runnable {
    public final ExoMoviesMobilePlayerActivity activity;

    public HideSampleImageRunnable(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ImageView) this.activity.findViewById(R.id.sample100_img)).setVisibility(8);
    }
}
