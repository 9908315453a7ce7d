/*
 * A form request sent with method code 1 for the activity. Each send adds the single header pair
 * that util.AppLogger.mapOf builds from VMPPBridge strings 3784 and 3786. Its form fields come
 * from activity.extraHeaders, read at send time, and a null map gives no fields.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class FormRequestWithHeaders extends StringRequest {
    public final XRuntimeM3uMoviesActivity activity;

    public FormRequestWithHeaders(XRuntimeM3uMoviesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap headers = activity.extraHeaders;
        return headers == null ? null : headers;
    }
}
