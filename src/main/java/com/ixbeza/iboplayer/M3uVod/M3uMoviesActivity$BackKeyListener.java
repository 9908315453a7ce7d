/*
 * On a Back key press, sets the activity's controlsVisible flag, scrolls the category strip left
 * and hides the controls layout if it exists.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.KeyEvent;
import android.view.View;

public final class M3uMoviesActivity$BackKeyListener implements View.OnKeyListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$BackKeyListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN, so only the press acts, not the release.
        if (i == 4 && keyEvent.getAction() == 0) {
            this.activity.controlsVisible = true;
            this.activity.categoryScroll.setSmoothScrollingEnabled(true);
            // 17 is View.FOCUS_LEFT.
            this.activity.categoryScroll.arrowScroll(17);
            if (this.activity.controlsLayout != null) {
                this.activity.controlsLayout.setVisibility(View.GONE);
            }
        }
        // Returning false leaves the key unconsumed, so it still reaches other handlers.
        return false;
    }
}
