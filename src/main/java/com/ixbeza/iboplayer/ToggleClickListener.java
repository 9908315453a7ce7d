/*
 * Toggles the playback controls. A click shows them through showControls when hidden, and
 * otherwise calls adjustLayoutForDensity, which hides them and clears controlsVisible.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ExoMobileChannelsActivity activity;

    public ToggleClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.controlsVisible) {
            activity.showControls();
        } else {
            activity.adjustLayoutForDensity();
        }
    }
}
