/*
 * Reacts to system UI visibility changes on the player: when either the fullscreen or the
 * hide-navigation flag is cleared, it calls the activity's returnHomeIfNeeded, which acts only
 * when fromHome is set.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class FullscreenFlagListener implements View.OnSystemUiVisibilityChangeListener {
    public final IjkVideoPlayerActivity activity;

    public FullscreenFlagListener(IjkVideoPlayerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 || (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            this.activity.returnHomeIfNeeded();
        }
    }
}
