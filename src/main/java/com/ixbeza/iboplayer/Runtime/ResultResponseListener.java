/*
 * Forwards each Volley response to VMPPBridge.invoke under id 758, together with this listener,
 * which holds the activity it was built for.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class ResultResponseListener implements Response.Listener {
    public final XRuntimeM3uMoviesActivity activity;

    public ResultResponseListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(758, new Object[]{this, response});
    }
}
