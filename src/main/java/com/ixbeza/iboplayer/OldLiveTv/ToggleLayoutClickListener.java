/*
 * Click listener that toggles between layouts: outside compact layout it calls stopPlayback, and
 * in compact layout it calls applyLayoutSize, which resizes the player and clears isCompactLayout.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.view.View;

public final class ToggleLayoutClickListener implements View.OnClickListener {
    public final ONExoTvPlayerActivity activity;

    public ToggleLayoutClickListener(ONExoTvPlayerActivity oNExoTvPlayerActivity) {
        this.activity = oNExoTvPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.isCompactLayout) {
            this.activity.stopPlayback();
        } else {
            this.activity.applyLayoutSize();
        }
    }
}
