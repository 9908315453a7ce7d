/*
 * Handles a failed configuration request for one server base address. The first digit of the HTTP
 * status decides what happens next: a 2xx status only hides the connecting indicator, and any
 * other status, or an error with no status at all, reports the address to
 * SettingsActivity.applyConfigCategories as failed.
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.util.Log;


import noxid.fox.sckit.VMPPBridge;

public final class ConfigErrorListener implements Response.ErrorListener {
    /**
     * Activity whose indicator is hidden or whose domain list is updated.
     */
    public final SettingsActivity activity;
    /**
     * Base address the failed request was sent to; it is passed on as the domain to drop.
     */
    public final String categoryName;

    public ConfigErrorListener(SettingsActivity settingsActivity, String str) {
        this.activity = settingsActivity;
        this.categoryName = str;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        // Log tag shared with SettingsActivity's logging.
        final String tag = VMPPBridge.decryptString(4062);
        try {
            final String str = "onErrorResponse: ";
            // Throws a NullPointerException when the error carries no network response, such as on
            // a timeout, which sends control to the catch below.
            int statusCode = error.networkResponse.statusCode;
            Log.d(tag, str + statusCode);
            String valueOf = String.valueOf(statusCode);
            final StringBuilder sb = new StringBuilder();
            sb.append(str);
            // Keeps only the leading digit; for example 503 becomes "5" and 204 becomes "2".
            sb.append(valueOf.substring(0, 1));
            Log.d(tag, sb.toString());
            valueOf = valueOf.substring(0, 1);
            if (valueOf.equals("2")) {
                this.activity.hideConnectingIndicator();
            } else {
                // Any non-2xx status (for example 404 or 503) marks this address as failed, so
                // another stored domain can be picked.
                SettingsActivity.applyConfigCategories(this.activity, categoryName, VMPPBridge.decryptString(4064));
            }
        } catch (final Exception e) {
            // Reached when no status code was available; the address is still treated as failed.
            SettingsActivity.applyConfigCategories(this.activity, categoryName, "error_catch_no_response_code_comes");
        }
    }
}
