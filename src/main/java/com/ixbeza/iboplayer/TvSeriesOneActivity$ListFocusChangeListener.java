/*
 * When the view it watches gains focus, this hides the overlay layout (GONE) and makes the overlay
 * image and back button INVISIBLE. Losing focus changes nothing.
 */
package com.ixbeza.iboplayer;

public final class TvSeriesOneActivity$ListFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$ListFocusChangeListener(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        if (hasFocus) {
            android.widget.LinearLayout linearLayout = this.activity.overlayLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            // Unlike overlayLayout, these two views are not null-checked, so both must be assigned
            // before the view can gain focus.
            this.activity.overlayImage.setVisibility(4);
            this.activity.backButton.setVisibility(4);
        }
    }
}
