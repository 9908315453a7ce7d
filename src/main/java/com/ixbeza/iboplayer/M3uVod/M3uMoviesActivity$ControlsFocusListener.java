/*
 * When the watched view gains focus, hides the controls layout, the banner image and the back
 * button; ShowButtonsRunnable shows the banner and the button again.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

public final class M3uMoviesActivity$ControlsFocusListener implements View.OnFocusChangeListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$ControlsFocusListener(M3uMoviesActivity m3uMoviesActivity) {
        this.activity = m3uMoviesActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Losing focus changes nothing.
        if (z) {
            if (this.activity.controlsLayout != null) {
                this.activity.controlsLayout.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the space these views take in the layout, unlike the GONE above, so
            // nothing around them shifts.
            this.activity.bannerImage.setVisibility(View.INVISIBLE);
            this.activity.backButton.setVisibility(View.INVISIBLE);
        }
    }
}
