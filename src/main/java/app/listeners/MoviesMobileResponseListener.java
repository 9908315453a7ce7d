/*
 * Volley response listener for the mobile movies screen that keeps an index given at creation.
 * Each reply is passed, with this listener, to VMPPBridge.invoke (id 2954), which can read that
 * index.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.MoviesMobileActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesMobileResponseListener implements Response.Listener {

    public final MoviesMobileActivity activity;
    public final int index;

    public MoviesMobileResponseListener(MoviesMobileActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(2954, new Object[]{this, response});
    }

}
