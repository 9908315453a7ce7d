/*
 * Handles a Volley string response on the movies screen. If the body parses as a JSON object with
 * a prem_test key, the premium image view is made visible and that value is loaded into it with
 * Glide.
 */
package ui.listeners;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.widget.ImageView;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;
import com.ixbeza.km4kpro.R;

import org.json.JSONObject;

public final class MoviesPremiumCallback implements Response.Listener
{
    public final XRuntimeM3uMoviesActivity activity;
    
    public MoviesPremiumCallback(final XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(final Object o) {
        // The cast sits outside the try, so a non-String response throws ClassCastException to
        // Volley's caller; a null body is simply ignored.
        final String s = (String) o;
        if (s != null) {
            try {
                final JSONObject jsonObject = new JSONObject(s);
                // Without the key nothing changes, and the view keeps whatever visibility it
                // already had.
                if (jsonObject.has("prem_test")) {
                    final ImageView imageView = (ImageView)this.activity.findViewById(R.id.prem_test11);
                    imageView.setVisibility(0);
                    // The value under prem_test is handed to Glide for loading into that view.
                    Glide.with(this.activity).load(jsonObject.getString("prem_test")).into(imageView);
                }
            }
            catch (Exception ex) {
                // Bad JSON or a missing view is printed and dropped; the view may already have
                // been made visible when a later step fails.
                ex.printStackTrace();
            }
        }
    }
}
