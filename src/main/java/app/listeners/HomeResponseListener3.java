/*
 * Parses the response as a JSON array and stores a string from its first object in the shared
 * AppConfig.serverToken. An empty array, invalid JSON or a missing key sends HomeActivity to
 * requestFallbackServer instead.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;

public final class HomeResponseListener3 implements Response.Listener<String> {

    public final HomeActivity activity;

    public HomeResponseListener3(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            if (jsonArray.length() > 0) {
                // Only element 0 is read and later elements are ignored. If the key is absent,
                // getString throws and control goes to the catch block below.
                AppConfig.serverToken = jsonArray.getJSONObject(0).getString(VMPPBridge.decryptString(3755));
                activity.logState("From S3");
            } else {
                HomeActivity.requestFallbackServer(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HomeActivity.requestFallbackServer(activity);
        }
    }

}
