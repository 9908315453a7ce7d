/*
 * Stateless Volley error listener that only logs. It passes the error, a builder started with
 * "Volley error : " and a fixed string to AppLogger.logError.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class VolleyErrorLogger2 implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), VMPPBridge.decryptString(4340));
    }

}
