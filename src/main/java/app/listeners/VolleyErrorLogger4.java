/*
 * Volley error listener that logs each failed request through AppLogger.logError, with a "Volley
 * error : " prefix and a decrypted third argument.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

public final class VolleyErrorLogger4 implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.prefixed("Volley error : "), VMPPBridge.decryptString(4581));
    }

}
