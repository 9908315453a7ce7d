/*
 * Reads the home screen's reply as a JSON object. If it has the background key, that value is
 * loaded with Glide into a HomeBackgroundTarget, which applies it to the activity's background
 * layout.
 */
package app.listeners;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class HomeJsonResponseListener implements Response.Listener {

    public final HomeActivity activity;

    public HomeJsonResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String responseString = (String) response;
        String KEY_BACKGROUND = VMPPBridge.decryptString(4557);
        try {
            // A null body returns early; malformed JSON or a failed getString is caught and
            // ignored, so the background stays as it was.
            if (responseString == null) return;
            JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.has(KEY_BACKGROUND)) {
                // Memory caching is skipped while disk caching is kept, so each load reads from
                // disk or network rather than reusing a decoded image in memory.
                Glide.with(activity).load(jsonObject.getString(KEY_BACKGROUND)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new HomeBackgroundTarget(this));
            }
            } catch (Exception e){}
        }
    }
