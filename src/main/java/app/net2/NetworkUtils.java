/*
 * Static helpers for a Volley network layer. readStream drains a response stream using pooled
 * buffers, logSlowRequest logs slow requests, and buildNotModifiedResponse builds a 304 response
 * that merges the fresh headers with cached ones. KeyedCacheEntry pairs a cache key with its
 * entry.
 */
package app.net2;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import noxid.fox.sckit.VMPPBridge;

public final class NetworkUtils {

    /**
     * Returns the content from an InputStream.
     */
    public static byte[] readStream(InputStream inputStream, int i, ByteArrayPool byteArrayPool)
            throws IOException {
        byte[] buf = null;
        // The output stream is sized from i as a starting capacity and grows through the pool; i
        // is a hint, not a limit.
        PoolingByteArrayOutputStream baos = new PoolingByteArrayOutputStream(byteArrayPool, i);
        try {
            // A 1024-byte scratch buffer is borrowed from the pool, which may hand back a larger
            // one; each read fills at most its length.
            buf = byteArrayPool.getBuf(1024);
            int read;
            while ((read = inputStream.read(buf)) != -1) {
                baos.write(buf, 0, read);
            }
            return baos.toByteArray();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                VolleyLog.d(VMPPBridge.decryptString(6541));
            }

            byteArrayPool.returnBuf(buf);
            baos.close();
        }
    }

    /**
     * Logs requests that took over 3000 ms to complete, or every request when debug logging is on.
     */
    public static void logSlowRequest(long requestLifetime, Request<?> request,
                                      byte[] responseContents, int statusCode) {
        // Example: a 4500 ms request is logged even with debug off, while a 2000 ms one is logged
        // only when VolleyLog.DEBUG is true.
        if (VolleyLog.DEBUG || requestLifetime > 3000) {
            Object[] objects = new Object[5];
            objects[0] = request;
            objects[1] = requestLifetime;
            // With no body, a stored placeholder string is logged in place of a length.
            objects[2] = responseContents != null ? responseContents.length : VMPPBridge.decryptString(3863);
            objects[3] = statusCode;
            objects[4] = request.getRetryPolicy().getCurrentRetryCount();
            VolleyLog.d(VMPPBridge.decryptString(6556), objects);
        }
    }

    /**
     * Handles the server 304 response and returns back the headers from the provided list of Headers and the cache
     * entry.
     */
    public static NetworkResponse buildNotModifiedResponse(Request<?> request, long len,
                                                           List<Header> headers) {
        Cache.Entry en = request.getCacheEntry();
        // With no cache entry there is nothing to merge: the 304 carries no data and only the
        // headers the server sent.
        if (en == null) {
            return new NetworkResponse(
                    HttpURLConnection.HTTP_NOT_MODIFIED, null,
                    /* notModified= */ true, len, headers);
        }

        // A case-insensitive set, so Content-Type and content-type count as one name; headers from
        // the 304 always win over cached ones.
        Set<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!headers.isEmpty()) {
            for (Header header : headers) {
                headerNames.add(header.getName());
            }
        }

        List<Header> combinedHeaders = new ArrayList<>(headers);
        List<Header> enHeaders = en.allResponseHeaders;
        // Entries without the full header list fall back to the responseHeaders map, which holds
        // one value per name; otherwise every cached header, repeats included, is considered.
        if (enHeaders == null) {
            if (!en.responseHeaders.isEmpty()) {
                for (Map.Entry<String, String> e : en.responseHeaders.entrySet()) {
                    if (!headerNames.contains(e.getKey())) {
                        combinedHeaders.add(
                                new Header(e.getKey(), e.getValue()));
                    }
                }
            }

        } else if (!enHeaders.isEmpty()) {
            for (Header h : enHeaders) {
                if (!headerNames.contains(h.getName())) {
                    combinedHeaders.add(h);
                }
            }
        }

        // Example: the 304 sends ETag and the cache holds ETag and Content-Type; the result
        // carries the new ETag, the cached Content-Type and the cached body.
        return new NetworkResponse(
                HttpURLConnection.HTTP_NOT_MODIFIED, en.data,
                /* notModified= */ true, len, combinedHeaders);
    }

    /**
     * Immutable pair of a cache key and its entry.
     */
    public static final class KeyedCacheEntry {
        public final String key;
        public final Cache.Entry cacheEntry;

        public KeyedCacheEntry(String key, Cache.Entry cacheEntry) {
            this.key = key;
            this.cacheEntry = cacheEntry;
        }
    }
}
