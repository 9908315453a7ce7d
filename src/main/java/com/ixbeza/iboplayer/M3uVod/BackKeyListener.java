/*
 * Key listener for the series activity; on the down press of the back key it sets overlayShown,
 * scrolls the horizontal strip one step left and hides the overlay layout if it exists.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener instance.
     */
    public BackKeyListener(M3uTvSeriesActivity activity) {

        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            this.activity.overlayShown = true;
            this.activity.scrollView.setSmoothScrollingEnabled(true);
            this.activity.scrollView.arrowScroll(View.FOCUS_LEFT);

            if (this.activity.overlayLayout != null) {
                this.activity.overlayLayout.setVisibility(View.GONE);
            }
        }
        // The event is never consumed, so normal key handling still follows and the activity's
        // onKeyDown can see this press with overlayShown already true.
        return false;
    }
}
