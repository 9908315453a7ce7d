/*
 * Handles a network reply for the hidden-mobile-category screen. The string body is parsed as a
 * JSON array whose objects each carry a category_name. Those names replace the activity's
 * thirdCategories list, the sizes of all three category lists are logged, and the activity's
 * adapters are rebuilt.
 */
package app.listeners;

import com.android.volley.Response;
import android.util.Log;

import com.ixbeza.iboplayer.HideMobileCatActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoriesResponseListener implements Response.Listener {

    public final HideMobileCatActivity activity;

    public CategoriesResponseListener(HideMobileCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        String TAG = VMPPBridge.decryptString(3850);
        try {
            // The list is cleared before parsing, so a body that fails to parse leaves it empty or
            // partly filled, and setupAdapters is skipped. For
            // [{"category_name":"A"},{"category_name":"B"}] the list ends as [A, B].
            activity.thirdCategories.clear();
            JSONArray jsonArray = new JSONArray(responseString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                activity.thirdCategories.add(jsonObject.getString("category_name"));
            }
            Log.d(TAG, "onCreate: " + activity.firstCategories.size());
            Log.d(TAG, "onCreate: " + activity.secondCategories.size());
            Log.d(TAG, "onCreate: " + activity.thirdCategories.size());
            HideMobileCatActivity.setupAdapters(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
