/*
 * Volley request that decodes the response body as text and hands it to a listener. The charset
 * comes from the Content-Type header, with a stored default name as fallback. The response's cache
 * headers are attached to the result for Volley's cache.
 */
package app.net2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import noxid.fox.sckit.VMPPBridge;

public class StringRequest extends Request<String> {

    // Listener
    public final Object lock = new Object();
    public Response.Listener<String> listener;

    public StringRequest(
            int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public final void deliverResponse(String o) {
        Response.Listener<String> rListener;
        synchronized (lock) {
            // The listener is read under the lock but called outside it, so a slow listener does
            // not hold the lock; a null listener discards the text.
            rListener = listener;
        }
        if (rListener != null) {
            rListener.onResponse(o);
        }
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        String ht;
        try {
            // parseCharset returns the stored default name when the headers name no charset.
            String str = HttpHeaderParser.parseCharset(networkResponse.headers, VMPPBridge.decryptString(4123));
            ht = new String(networkResponse.data, str);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing the request.
            ht = new String(networkResponse.data);
        }

        return Response.success(ht, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }
}
