/*
 * Volley success callback that keeps the series activity and a category string, and passes itself
 * and the raw response to VMPPBridge.invoke with id 3814.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class EpisodeResponseListener implements Response.Listener {
    public final XRuntimeM3uSeriesActivity activity;
    public final String category;

    public EpisodeResponseListener(XRuntimeM3uSeriesActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(3814, new Object[]{this, response});
    }
}
