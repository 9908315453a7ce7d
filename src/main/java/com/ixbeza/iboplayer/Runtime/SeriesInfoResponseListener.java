/*
 * Stores a series-info response on the activity and then calls onSeriesInfoLoaded with its action
 * string, whether or not parsing succeeds. It sets infoLoaded and keeps the raw body in
 * infoResponse. It copies two string fields of a nested object into primaryInfo and secondaryInfo.
 */
package com.ixbeza.iboplayer.Runtime;


import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SeriesInfoResponseListener implements Response.Listener {
    public final XRuntimeM3uSeriesActivity activity;
    public final String category;

    public SeriesInfoResponseListener(XRuntimeM3uSeriesActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        String secondaryKey = VMPPBridge.decryptString(2720);
        String primaryKey = VMPPBridge.decryptString(3778);
        try {
            // Set before parsing, so even a body that is not JSON counts as loaded.
            activity.infoLoaded = true;
            JSONObject object = new JSONObject(body);
            activity.infoResponse = body;
            // A nested object that cannot be read leaves primaryInfo and secondaryInfo unchanged,
            // and the onSeriesInfoLoaded call below still runs.
            try {
                JSONObject data = object.getJSONObject(VMPPBridge.decryptString(3823));
                if (data.has(primaryKey)) {
                    activity.primaryInfo = data.getString(primaryKey);
                } else {
                    // Reset to empty when the field is absent, so loadInfoRunnable sees no info
                    // and retries; secondaryInfo keeps its old value in the same case.
                    activity.primaryInfo = "";
                }
                if (data.has(secondaryKey)) {
                    activity.secondaryInfo = data.getString(secondaryKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.onSeriesInfoLoaded(category);
        } catch (Exception e) {
            activity.onSeriesInfoLoaded(category);
            e.printStackTrace();
        }
    }
}
