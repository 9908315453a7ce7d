package com.ixbeza.iboplayer;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * Success counterpart of HomeStateListener. The response object is passed on together with this
 * listener.
 */
public final class HomeResultListener implements p.b_2 {
    public final HomeActivity homeActivity;

    public HomeResultListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void a(Object obj) {
        VMPPBridge.invoke(1879, new Object[]{this, obj});
    }
}
