/*
 * On any Volley error, starts the static fetchPlaylistData of HomeActivity for the held activity;
 * the error's content is not read.
 */
package core;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.HomeActivity;


/** The second domain lookup failed: ask the third. */
public final class ServerErrorListener implements Response.ErrorListener {
    /**
     * Passed to the static call, since the listener has no other link to the screen.
     */
    public final HomeActivity activity;

    public ServerErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        HomeActivity.fetchPlaylistData(activity);
    }
}
