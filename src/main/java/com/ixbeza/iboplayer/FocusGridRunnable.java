/*
 * Runnable that makes the activity's itemGrid focusable when it runs.
 */
package com.ixbeza.iboplayer;

public final class FocusGridRunnable implements Runnable {
    public final MoviesOneActivity activity;

    public FocusGridRunnable(MoviesOneActivity moviesOneActivity) {
        this.activity = moviesOneActivity;
    }

    public final void run() {
        this.activity.itemGrid.setFocusable(true);
    }
}
