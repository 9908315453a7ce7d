/*
 * Shows the overlay image and back button of the activity that belongs to its parent
 * OverlayKeyListener. It undoes what the list focus listener hides.
 */
package com.ixbeza.iboplayer;

public final class TvSeriesOneActivity$OverlayKeyListener$ShowOverlayRunnable implements java.lang.Runnable {
    public final TvSeriesOneActivity$OverlayKeyListener parent;

    public TvSeriesOneActivity$OverlayKeyListener$ShowOverlayRunnable(TvSeriesOneActivity$OverlayKeyListener tvSeriesOneActivity$OverlayKeyListener) {
        this.parent = tvSeriesOneActivity$OverlayKeyListener;
    }

    public final void run() {
        TvSeriesOneActivity tvSeriesOneActivity = this.parent.activity;
        android.widget.ImageView imageView = tvSeriesOneActivity.overlayImage;
        // Both views become VISIBLE only when both are non-null; if either one is missing, neither
        // changes.
        if (imageView != null) {
            if (tvSeriesOneActivity.backButton != null) {
                imageView.setVisibility(0);
                this.parent.activity.backButton.setVisibility(0);
            }
        }
    }
}
