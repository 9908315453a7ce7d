/*
 * Passes every system UI visibility change, whatever flags it carries, to the activity's
 * returnHomeIfNeeded, unlike FullscreenFlagListener, which checks the flags first.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final IjkVideoPlayerActivity activity;

    public SystemUiListener(IjkVideoPlayerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        this.activity.returnHomeIfNeeded();
    }
}
