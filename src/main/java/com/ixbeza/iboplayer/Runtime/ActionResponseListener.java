package com.ixbeza.iboplayer.Runtime;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * Keeps the activity and tag for the response handling done through VMPPBridge.invoke.
 */
public final class ActionResponseListener implements p.b_2 {
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;

    public ActionResponseListener(XRuntimeM3uMoviesActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void a(Object response) {
        VMPPBridge.invoke(1009, new Object[]{this, response});
    }
}
