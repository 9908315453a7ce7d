/*
 * Passes every touch on its view, together with the motion event, to VMPPBridge.invoke under id
 * 26. The unboxed result is returned as whether the touch was consumed.
 */
package com.ixbeza.iboplayer;

import android.view.MotionEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ChannelTouchListener implements View.OnTouchListener {
    public final ExoMobileChannelsActivity activity;

    public ChannelTouchListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return (Boolean) VMPPBridge.invoke(26, new Object[]{this, view, motionEvent});
    }
}
