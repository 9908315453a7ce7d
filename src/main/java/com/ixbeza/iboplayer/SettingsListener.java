/*
 * Volley error listener tied to a SettingsActivity; onErrorResponse passes itself and the
 * VolleyError to VMPPBridge.invoke, so the failure is handled outside this class.
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsListener implements Response.ErrorListener {
    public final SettingsActivity settingsActivity;

    public SettingsListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        VMPPBridge.invoke(1875, new Object[]{this, volleyError});
    }
}
