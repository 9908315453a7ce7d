/*
 * POST-style string request (method code 1, POST in Volley's Request.Method numbering) whose
 * headers are the map util.AppLogger.mapOf builds from two strings. Its form body is the
 * activity's extraHeaders map, read when getParams runs rather than when the request is built. A
 * null map sends no parameters.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class ExtraHeadersRequest extends StringRequest {
    public final XRuntimeM3uSeriesActivity activity;

    public ExtraHeadersRequest(XRuntimeM3uSeriesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap map = activity.extraHeaders;
        return map == null ? null : map;
    }
}
