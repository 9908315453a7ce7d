/*
 * Also sets controlsVisible on the activity, so a back press that then reaches the activity's
 * onKeyDown is consumed there instead of finishing the activity.
 */
package com.ixbeza.iboplayer;

/**
 * Handle back button to scroll back and hide overlay.
 */
public final class TvSeriesOneActivity$ScrollBackKeyListener implements android.view.View.OnKeyListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$ScrollBackKeyListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final boolean onKey(android.view.View v, int keyCode, android.view.KeyEvent event) {
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so this runs once per press and
        // not again on release.
        if (keyCode == 4 && event.getAction() == 0) {
            TvSeriesOneActivity tvSeriesOneActivity = this.activity;
            tvSeriesOneActivity.controlsVisible = true;
            tvSeriesOneActivity.scrollView.setSmoothScrollingEnabled(true);
            // Direction 17 is FOCUS_LEFT, which moves the scroll view one step toward its start.
            this.activity.scrollView.arrowScroll(17);
            android.widget.LinearLayout linearLayout = this.activity.overlayLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
        }
        // Returning false leaves the event unconsumed, so it continues to other handlers.
        return false;
    }
}
