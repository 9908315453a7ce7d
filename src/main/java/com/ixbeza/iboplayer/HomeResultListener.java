/*
 * Volley success listener tied to a HomeActivity; each response, together with this listener, is
 * passed to VMPPBridge.invoke, which does the handling.
 */
package com.ixbeza.iboplayer;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class HomeResultListener implements Response.Listener {
    public final HomeActivity homeActivity;

    public HomeResultListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        VMPPBridge.invoke(1879, new Object[]{this, obj});
    }
}
