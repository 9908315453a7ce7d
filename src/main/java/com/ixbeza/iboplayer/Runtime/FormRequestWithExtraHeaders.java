/*
 * A form request sent with method code 1 for the activity. Each send adds the single header pair
 * that util.AppLogger.mapOf builds from VMPPBridge strings 3784 and 3786. The body fields come
 * from activity.extraParams, read at send time rather than at construction, and a null map gives
 * no fields.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class FormRequestWithExtraHeaders extends StringRequest {
    public final XRuntimeM3uMoviesActivity activity;

    public FormRequestWithExtraHeaders(XRuntimeM3uMoviesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap params = activity.extraParams;
        return params == null ? null : params;
    }
}
