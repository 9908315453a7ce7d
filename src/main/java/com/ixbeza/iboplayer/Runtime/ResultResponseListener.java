package com.ixbeza.iboplayer.Runtime;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * Keeps the activity for the response handling done through VMPPBridge.invoke with this listener.
 */
public final class ResultResponseListener implements p.b_2 {
    public final XRuntimeM3uMoviesActivity activity;

    public ResultResponseListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        VMPPBridge.invoke(758, new Object[]{this, response});
    }
}
