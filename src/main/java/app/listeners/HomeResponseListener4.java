/*
 * Volley success listener for HomeActivity that forwards each response object, with itself, to
 * VMPPBridge.invoke under id 3675.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeResponseListener4 implements Response.Listener {

    /**
     * Kept on the listener so the handler invoked with this object can reach the activity.
     */
    public final HomeActivity activity;

    public HomeResponseListener4(HomeActivity activity) {
        this.activity = activity;
    }

    // The response handling runs inside the protected VM.
    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(3675, new Object[]{ this, response });
    }
}
