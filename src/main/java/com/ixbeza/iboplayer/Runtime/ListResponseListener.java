/*
 * Volley success callback that keeps the series activity and passes itself and the raw response to
 * VMPPBridge.invoke with id 2915.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class ListResponseListener implements Response.Listener {
    public final XRuntimeM3uSeriesActivity activity;

    public ListResponseListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(2915, new Object[]{this, response});
    }
}
