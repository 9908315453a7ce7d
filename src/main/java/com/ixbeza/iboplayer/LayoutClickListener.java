/*
 * Clicks call adjustLayoutForDensity to close the playback controls, but only while
 * controlsVisible is set. Otherwise the click does nothing, and any exception is printed.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class LayoutClickListener implements View.OnClickListener {
    public final ExoMobileChannelsActivity activity;

    public LayoutClickListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (activity.controlsVisible) {
                activity.adjustLayoutForDensity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
