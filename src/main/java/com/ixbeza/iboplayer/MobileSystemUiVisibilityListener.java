/*
 * Passes each system UI visibility change, together with this listener, to VMPPBridge.invoke with
 * id 190.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class MobileSystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        VMPPBridge.invoke(190, new Object[]{this, visibility});
    }
}
