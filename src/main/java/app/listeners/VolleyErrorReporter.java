/*
 * Error listener that logs each Volley error through AppLogger.logVolleyError, with a message
 * starting "Volley error : " and a string from VMPPBridge id 4146.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import noxid.fox.sckit.VMPPBridge;

import util.AppLogger;

public final class VolleyErrorReporter implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logVolleyError(error, AppLogger.startMessage("Volley error : "), VMPPBridge.decryptString(4146));
    }
}
