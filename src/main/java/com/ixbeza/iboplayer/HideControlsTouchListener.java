/*
 * Touch listener that calls the activity's returnHomeIfNeeded on every touch event and returns
 * false, so the view still receives and handles the touch normally.
 */
package com.ixbeza.iboplayer;

import android.view.MotionEvent;
import android.view.View;

public final class HideControlsTouchListener implements View.OnTouchListener {
    public final IjkVideoPlayerActivity activity;

    public HideControlsTouchListener(IjkVideoPlayerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.activity.returnHomeIfNeeded();
        return false;
    }
}
