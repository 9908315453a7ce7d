/*
 * Focus listener that clears the detail controls of MoviesOneActivity when the watched view gains
 * focus.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final MoviesOneActivity activity;

    public FocusChangeHandler(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    public final void onFocusChange(View view, boolean z) {
        // Losing focus (z false) changes nothing.
        if (z) {
            if (this.activity.infoLayout != null) {
                // 8 is View.GONE, so the panel also gives up its layout space.
                this.activity.infoLayout.setVisibility(8);
            }
            // 4 is View.INVISIBLE, so both controls keep their space; ShowControlsRunnable sets
            // them back to visible.
            this.activity.leftArrow.setVisibility(4);
            this.activity.playButton.setVisibility(4);
        }
    }
}
