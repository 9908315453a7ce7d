package core;

import com.ixbeza.iboplayer.HomeActivity;

import org.json.JSONObject;

import e1.p;

/** The domain list answer of the retry goes where the first answer goes. */
public final class HomeSubscriptionListener implements p.b_2 {
    public final HomeActivity activity;

    public HomeSubscriptionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        HomeActivity.applyServerResponse(activity, (JSONObject) response);
    }
}
