/*
 * String listener for MoviesOneActivity that also keeps an int index, fixed when it is
 * constructed. Each response goes, with this listener, to VMPPBridge.invoke under id 749, so the
 * index travels with it.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.MoviesOneActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesResponseListener implements Response.Listener<String> {

    public final MoviesOneActivity activity;
    public final int index;

    public MoviesResponseListener(MoviesOneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(String response) {
        VMPPBridge.invoke(749, new Object[]{this, response});
    }
}
