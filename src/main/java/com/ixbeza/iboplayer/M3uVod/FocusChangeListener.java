/*
 * Focus listener for the series activity: when a view gains focus it hides the overlay layout and
 * the overlay icon and back button, and losing focus changes nothing.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    /**
     * Creates listener instance.
     */
    public FocusChangeListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (this.activity.overlayLayout != null) {
                this.activity.overlayLayout.setVisibility(View.GONE);
            }

            // These two are not null-checked, unlike the overlay layout, so both must be set
            // before focus arrives; INVISIBLE keeps their space in the layout.
            this.activity.overlayIcon.setVisibility(View.INVISIBLE);
            this.activity.backButton.setVisibility(View.INVISIBLE);
        }
    }
}
