/*
 * Click handler that keeps its HideCatActivity; each click passes this listener and the clicked
 * view to VMPPBridge.invoke with id 3419.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ThirdClickListener implements View.OnClickListener {
    public final HideCatActivity activity;

    public ThirdClickListener(HideCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(3419, new Object[]{this, v});
    }
}
