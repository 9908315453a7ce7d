/*
 * Volley success listener that remembers the activity and a URL. On each response it passes itself
 * and the response object to VMPPBridge.invoke with id 3680.
 */
package com.ixbeza.iboplayer.PremiumMovies;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class ImageResponseListener implements Response.Listener {
    public final XPremiumM3uSeriesActivity activity;
    public final String url;

    public ImageResponseListener(XPremiumM3uSeriesActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onResponse(Object obj) {
        VMPPBridge.invoke(3680, new Object[]{this, obj});
    }
}
