/*
 * Volley success callback for HomeActivity that hands itself and the raw response object to
 * VMPPBridge.invoke; all response handling lies in that call.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeResponseListener2 implements Response.Listener {
    public final HomeActivity activity;

    public HomeResponseListener2(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Object object) {
        VMPPBridge.invoke(4848, new Object[]{this, object});
    }
}
