/*
 * Volley string listener for HomeActivity. Every response body is passed, along with this
 * listener, to VMPPBridge.invoke under id 2156, and nothing else happens here.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeResponseHandler implements Response.Listener<String> {

    public final HomeActivity activity;

    public HomeResponseHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        VMPPBridge.invoke(2156, new Object[]{this, response});
    }

}
