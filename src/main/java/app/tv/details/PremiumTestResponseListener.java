/*
 * Handles a Volley string response by parsing it as JSON. If the object has a prem_test key, it
 * shows the prem_test11 image view and loads that value into it with Glide. A null response,
 * invalid JSON or any other exception is ignored silently. The view is never hidden here, so a
 * response without the key leaves it as it was.
 */
package app.tv.details;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;
import com.ixbeza.km4kpro.R;

import org.json.JSONObject;

public final class PremiumTestResponseListener implements Response.Listener {

    public final XPremiumM3uSeriesActivity activity;

    public PremiumTestResponseListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        if (json != null) {
            try {
                final JSONObject obj = new JSONObject(json);
                if (obj.has("prem_test")) {
                    ImageView test11 = (ImageView) activity.findViewById(R.id.prem_test11);
                    test11.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(obj.getString("prem_test")).into(test11);
                }
            } catch (Exception e) {
            }
        }
    }
}
