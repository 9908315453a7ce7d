/*
 * Closes the movie detail screen when its back button is clicked, returning to whatever activity
 * opened it.
 */
package com.ixbeza.iboplayer;

import android.view.View;

/**
 * Holds the detail activity so a click can finish it.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final MoviesM3uDetailActivity activity;

    public BackButtonListener(MoviesM3uDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
