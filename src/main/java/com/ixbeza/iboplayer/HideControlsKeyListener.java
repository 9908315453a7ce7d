/*
 * Key listener that calls the activity's returnHomeIfNeeded on every key event and returns false,
 * so the event is not consumed and normal key handling continues.
 */
package com.ixbeza.iboplayer;

import android.view.KeyEvent;
import android.view.View;

public final class HideControlsKeyListener implements View.OnKeyListener {
    public final IjkVideoPlayerActivity activity;

    public HideControlsKeyListener(IjkVideoPlayerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        this.activity.returnHomeIfNeeded();
        return false;
    }
}
