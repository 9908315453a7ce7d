package com.ixbeza.iboplayer.PremiumMovies;

import e1.p;

import noxid.fox.sckit.VMPPBridge;

/**
 * Keeps the requested URL with the activity so the response can be matched to what was asked for.
 */
public final class ImageResponseListener implements p.b_2 {
    public final XPremiumM3uSeriesActivity activity;
    public final String url;

    public ImageResponseListener(XPremiumM3uSeriesActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void a(Object obj) {
        VMPPBridge.invoke(3680, new Object[]{this, obj});
    }
}
