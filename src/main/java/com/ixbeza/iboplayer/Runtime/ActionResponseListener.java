/*
 * Forwards each Volley response to VMPPBridge.invoke under id 1009, together with this listener,
 * so the activity and tag fields set at construction travel with the response.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class ActionResponseListener implements Response.Listener {
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;

    public ActionResponseListener(XRuntimeM3uMoviesActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(1009, new Object[]{this, response});
    }
}
