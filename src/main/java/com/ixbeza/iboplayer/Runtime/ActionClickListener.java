/*
 * Forwards each click to VMPPBridge.invoke under id 794, passing this listener, which carries the
 * XRuntimeM3uMoviesActivity, together with the clicked view.
 */
package com.ixbeza.iboplayer.Runtime;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class ActionClickListener implements View.OnClickListener {
    public final XRuntimeM3uMoviesActivity activity;

    public ActionClickListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(794, new Object[]{this, v});
    }
}
