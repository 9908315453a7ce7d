/*
 * Volley error listener for SettingsActivity that also keeps a url string. Each error is passed,
 * with this listener, to VMPPBridge.invoke under id 2750, which can read both fields through the
 * listener.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.SettingsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsErrorListener2 implements Response.ErrorListener {

    public final SettingsActivity activity;
    public final String url;

    public SettingsErrorListener2(SettingsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VMPPBridge.invoke(2750, new Object[]{this, error});
    }
}
