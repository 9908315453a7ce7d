/*
 * Volley error listener tied to a HomeActivity; onErrorResponse passes itself and the VolleyError
 * to VMPPBridge.invoke, so the failure is not handled in this class.
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class HomeStateListener implements Response.ErrorListener {
    public final HomeActivity homeActivity;

    public HomeStateListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        VMPPBridge.invoke(1896, new Object[]{this, volleyError});
    }
}
