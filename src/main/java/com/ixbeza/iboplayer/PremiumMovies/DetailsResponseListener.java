/*
 * Volley success callback for the details request. It marks the activity's JSON as loaded, parses
 * the response string, keeps the raw text and copies two string fields out of a nested object into
 * infoValue and infoText. Whichever parsing step fails, onLoadResult(mode) still runs, so the
 * caller's flow continues.
 */
package com.ixbeza.iboplayer.PremiumMovies;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class DetailsResponseListener implements Response.Listener {
    public final XPremiumM3uSeriesActivity activity;
    public final String mode;

    public DetailsResponseListener(XPremiumM3uSeriesActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        String textKey = VMPPBridge.decryptString(2720);
        String valueKey = VMPPBridge.decryptString(3778);
        try {
            // Set before parsing, so it stays true even when the body is not valid JSON.
            activity.jsonLoaded = true;
            JSONObject jsonObject = new JSONObject(str);
            activity.rawJson = str;
            try {
                JSONObject info = jsonObject.getJSONObject(VMPPBridge.decryptString(3823));
                // A missing value resets infoValue to "", which retryRunnable treats as not known
                // yet; infoText, by contrast, keeps its old value when its key is absent.
                if (info.has(valueKey)) {
                    activity.infoValue = info.getString(valueKey);
                } else {
                    activity.infoValue = "";
                }
                if (info.has(textKey)) {
                    activity.infoText = info.getString(textKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.onLoadResult(mode);
        } catch (Exception e) {
            activity.onLoadResult(mode);
            e.printStackTrace();
        }
    }
}
