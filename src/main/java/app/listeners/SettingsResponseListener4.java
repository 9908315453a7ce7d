/*
 * Reads the settings screen's reply as a JSON object. If it has the background key, that value is
 * loaded with Glide into an ActivityBackgroundTarget built from this listener.
 */
package app.listeners;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.android.volley.Response;
import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class SettingsResponseListener4 implements Response.Listener {

    public final SettingActivity activity;

    public SettingsResponseListener4(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        String KEY_BACKGROUND = VMPPBridge.decryptString(4557);
        try {
            // A null body returns early, and malformed JSON or a failed getString is caught and
            // printed, so no image load starts.
            if (responseString == null) return;
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has(KEY_BACKGROUND)) {
                // Memory caching is skipped while disk caching is kept, so each load reads from
                // disk or network rather than reusing a decoded image.
                Glide.with(activity).load(jsonObject.getString(KEY_BACKGROUND)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new ActivityBackgroundTarget(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
