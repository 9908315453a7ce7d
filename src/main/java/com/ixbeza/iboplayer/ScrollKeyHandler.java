/*
 * Key listener that turns a Back press into a leftward scroll of horizontalScroll and hides the
 * info panel.
 */
package com.ixbeza.iboplayer;

import android.view.KeyEvent;
import android.view.View;

public final class ScrollKeyHandler implements View.OnKeyListener {
    public final MoviesOneActivity activity;

    public ScrollKeyHandler(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only KEYCODE_BACK (4) with ACTION_DOWN (0) is handled; the key-up and every other key
        // pass through.
        if (i != 4 || keyEvent.getAction() != 0) {
            return false;
        }
        this.activity.isScrolling = true;
        this.activity.horizontalScroll.setSmoothScrollingEnabled(true);
        // 17 is View.FOCUS_LEFT.
        this.activity.horizontalScroll.arrowScroll(17);
        if (this.activity.infoLayout != null) {
            this.activity.infoLayout.setVisibility(8);
        }
        // Returning false lets the press reach onKeyDown, which sees isScrolling and consumes it
        // instead of finishing.
        return false;
    }
}
