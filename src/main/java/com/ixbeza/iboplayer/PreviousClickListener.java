/*
 * Click listener that calls showSettings on the activity given to the constructor; an exception
 * thrown there is printed and not passed on to the view's click handling.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class PreviousClickListener implements View.OnClickListener {
    public final ExoMoviesMobilePlayerActivity activity;

    public PreviousClickListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.activity.showSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
