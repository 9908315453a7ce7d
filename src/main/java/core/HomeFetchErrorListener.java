/*
 * Holds the HomeActivity whose request failed and passes it to the static requestFallbackServer,
 * without reading the error's details.
 */
package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.HomeActivity;


/** The third domain lookup failed: ask the last one. */
public final class HomeFetchErrorListener implements Response.ErrorListener {
    /**
     * Kept so the static call below knows which screen's lookup to continue.
     */
    public final HomeActivity activity;

    public HomeFetchErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        HomeActivity.requestFallbackServer(activity);
    }
}
