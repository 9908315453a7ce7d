package core;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import org.json.JSONObject;


/** The domain list answer of the retry goes where the first answer goes. */
public final class HomeSubscriptionListener implements Response.Listener {
    public final HomeActivity activity;

    public HomeSubscriptionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        HomeActivity.applyServerResponse(activity, (JSONObject) response);
    }
}
