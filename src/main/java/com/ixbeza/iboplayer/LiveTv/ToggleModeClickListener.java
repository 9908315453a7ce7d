/*
 * Click listener that switches the player between layouts: while fullScreen is false it calls
 * enterFullScreen, otherwise exitFullScreen, which itself sets fullScreen back to false.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;

public final class ToggleModeClickListener implements View.OnClickListener {
    public final TvBoxExoTvPlayerActivity activity;

    public ToggleModeClickListener(TvBoxExoTvPlayerActivity channelActivity) {
        this.activity = channelActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.fullScreen) {
            activity.enterFullScreen();
        } else {
            activity.exitFullScreen();
        }
    }
}
