package com.ixbeza.iboplayer;

import e1.p;
import e1.r_2;

import noxid.fox.sckit.VMPPBridge;

/**
 * Request error callback. The error is passed on together with this listener, which carries the
 * HomeActivity.
 */
public final class HomeStateListener implements p.a_2 {
    public final HomeActivity homeActivity;

    public HomeStateListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void a(r_2 volleyError) {
        VMPPBridge.invoke(1896, new Object[]{this, volleyError});
    }
}
