/*
 * When run, this makes the activity's grid focusable, so posting it puts off grid focus until the
 * runnable executes.
 */
package com.ixbeza.iboplayer;

public final class TvSeriesOneActivity$GridFocusRunnable implements java.lang.Runnable {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$GridFocusRunnable(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void run() {
        this.activity.gridView.setFocusable(true);
    }
}
