/*
 * Handles a Volley string response on the series screen in the same way as MoviesPremiumCallback.
 * If the JSON body has a prem_test key, the premium image view is shown and the value is loaded
 * into it with Glide. Here any exception inside the try is dropped without printing.
 */
package ui.listeners;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.widget.ImageView;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;
import com.ixbeza.km4kpro.R;

import org.json.JSONObject;

public final class SeriesPremiumCallback implements Response.Listener
{
    public final XRuntimeM3uSeriesActivity activity;
    
    public SeriesPremiumCallback(final XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final Object o) {
        // The cast sits outside the try, so a non-String response throws to the caller; a null
        // body is ignored.
        final String s = (String) o;
        if (s != null) {
            try {
                final JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.has("prem_test")) {
                    final ImageView imageView = (ImageView)this.activity.findViewById(R.id.prem_test11);
                    imageView.setVisibility(0);
                    Glide.with(this.activity).load(jsonObject.getString("prem_test")).into(imageView);
                }
            }
            catch (Exception ex) {}
        }
    }
}
