/*
 * Click listener that calls showEpisodes on the activity given to the constructor; an exception
 * thrown there is printed and not passed on to the view's click handling.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final ExoMoviesMobilePlayerActivity activity;

    public NextClickListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            this.activity.showEpisodes();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
