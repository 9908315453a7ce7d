/*
 * Volley success handler that keeps the activity and the state string it was created with and
 * passes itself and the raw response to VMPPBridge.invoke with id 705.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.android.volley.Response;

import noxid.fox.sckit.VMPPBridge;

public final class MovieStreamResponseListener implements Response.Listener {
    public final XPremiumM3uMoviesActivity activity;
    public final String state;

    public MovieStreamResponseListener(XPremiumM3uMoviesActivity activity, String state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(705, new Object[]{this, response});
    }
}
