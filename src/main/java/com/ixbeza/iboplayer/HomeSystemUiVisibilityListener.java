/*
 * Reacts to system UI visibility changes by passing the new visibility flags to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class HomeSystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // The listener itself and the raw visibility bit mask are packed into the argument array.
        VMPPBridge.invoke(1897, new Object[]{this, visibility});
    }
}
