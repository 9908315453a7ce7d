/*
 * Volley error callback that only passes the error, a prefixed message and a tag string to
 * AppLogger.logError; nothing else reacts to the failure.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class ErrorLogListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        AppLogger.logError(volleyError, AppLogger.logPrefix("Volley error : "), VMPPBridge.decryptString(4340));
    }
}
