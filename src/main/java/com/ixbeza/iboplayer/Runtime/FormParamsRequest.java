/*
 * POST-style string request (method code 1, POST in Volley's Request.Method numbering) whose
 * headers come from util.AppLogger.mapOf with two strings. Its body parameters are the activity's
 * formParams map, read when getParams runs. A null map means the request carries no form
 * parameters.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import app.net2.StringRequest;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class FormParamsRequest extends StringRequest {
    public final XRuntimeM3uSeriesActivity activity;

    public FormParamsRequest(XRuntimeM3uSeriesActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap params = activity.formParams;
        return params == null ? null : params;
    }
}
