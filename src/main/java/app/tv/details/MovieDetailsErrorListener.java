/*
 * A Volley error callback that logs each failed request through util.AppLogger.logError with a
 * "Volley error : " builder and the string VMPPBridge.decryptString(5753) gives.
 */
package app.tv.details;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import noxid.fox.sckit.VMPPBridge;

public final class MovieDetailsErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(
            VolleyError volleyError) {
        util.AppLogger.logError(volleyError,
                util.AppLogger.newBuilder("Volley error : "),
                VMPPBridge.decryptString(5753));
    }
}
