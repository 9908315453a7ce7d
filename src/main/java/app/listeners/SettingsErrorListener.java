/*
 * Volley error callback for SettingsActivity that passes itself and the error to
 * VMPPBridge.invoke; the activity stays reachable through the listener's public field.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsErrorListener implements Response.ErrorListener {
    public final SettingsActivity activity;

    public SettingsErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        VMPPBridge.invoke(9, new Object[]{this, volleyError});
    }
}
