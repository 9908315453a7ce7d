/*
 * A request for the series screen whose headers and form parameters are built outside the request.
 * getHeaders returns a one-entry map made from two string keys. getParams copies the activity's
 * requestParams at the moment it is called.
 */
package ui.listeners;

import com.android.volley.Response;
import app.net2.StringRequest;
import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

import java.util.HashMap;
import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesHeadersRequest extends StringRequest
{
    public final XRuntimeM3uSeriesActivity activity;
    
    public SeriesHeadersRequest(final XRuntimeM3uSeriesActivity activity, final String s, final Response.Listener listener, final Response.ErrorListener errorListener) {
        // The first argument, 1, goes to StringRequest's constructor; in Volley's Request.Method,
        // 1 is POST.
        super(1, s, listener, errorListener);
        this.activity = activity;
    }
    
    @Override
    public final Map<String, String> getHeaders() {
        return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
    }
    
    @Override
    public final Map<String, String> getParams() {
        // When requestParams is null, null is returned as it is instead of an empty map.
        if (this.activity.requestParams == null) {
            return null;
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The copy is taken entry by entry when getParams is called, so later changes to
        // requestParams don't alter a map already returned.
        for (String next: this.activity.requestParams.keySet()) {
            hashMap.put(next, this.activity.requestParams.get(next));
        }
        return hashMap;
    }
}
