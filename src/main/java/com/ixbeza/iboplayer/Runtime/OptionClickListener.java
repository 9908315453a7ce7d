/*
 * Forwards each click to VMPPBridge.invoke under id 754, passing this listener, which carries the
 * XRuntimeM3uMoviesActivity, together with the clicked view.
 */
package com.ixbeza.iboplayer.Runtime;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class OptionClickListener implements View.OnClickListener {
    public final XRuntimeM3uMoviesActivity activity;

    public OptionClickListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(754, new Object[]{this, v});
    }
}
