/*
 * Key listener for ONExoTvPlayerActivity that passes itself, the view, the boxed key code and the
 * event to VMPPBridge.invoke and returns the unboxed Boolean as the consumed flag; FocusButtonTask
 * reaches the activity through it.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.view.KeyEvent;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ButtonKeyListener implements View.OnKeyListener {
    public final ONExoTvPlayerActivity activity;

    public ButtonKeyListener(ONExoTvPlayerActivity oNExoTvPlayerActivity) {
        this.activity = oNExoTvPlayerActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return ((Boolean) VMPPBridge.invoke(3988, new Object[]{this, view, Integer.valueOf(i), keyEvent})).booleanValue();
    }
}
