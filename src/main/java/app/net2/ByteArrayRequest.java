/*
 * Volley request base that keeps a second url string beside the one passed to Request, reports the
 * stored userAgent string as the body content type, and gets its body bytes from VMPPBridge.
 */
package app.net2;

import com.android.volley.Request;
import com.android.volley.Response;

import noxid.fox.sckit.VMPPBridge;

/**
 * Base for requests whose body comes from getBody(); responses are handed to a listener that is read
 * under a lock.
 */
public abstract class ByteArrayRequest<T> extends Request<T> {

    /**
     * Built once per class load with String.format from two stored strings; getBodyContentType
     * returns it for every request.
     */
    public static final String userAgent = String.format(VMPPBridge.decryptString(6568), VMPPBridge.decryptString(6526));
    public final String url;
    public final Object lock = new Object();
    public Response.Listener<T> listener;

    public ByteArrayRequest(int method, String url, String url1,
                            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        // url1 is stored apart from the url given to super, so the two can differ.
        this.url = url1;
    }

    @Override
    public final String getBodyContentType() {
        return userAgent;
    }

    @Deprecated
    @Override
    public final byte[] getPostBody() {
        // The deprecated POST hook forwards to getBody, so both paths send the same bytes.
        return getBody();
    }

    @Override
    public final byte[] getBody() {
        return (byte[]) VMPPBridge.invoke(3757, new Object[]{this});
    }

    @Override
    public final void deliverResponse(T response) {
        Response.Listener<T> rListener;
        synchronized (lock) {
            // Copying the field to a local inside the lock means the null check and the call below
            // see the same listener; null drops the response.
            rListener = listener;
        }
        if (rListener != null) {
            rListener.onResponse(response);
        }
    }
}
