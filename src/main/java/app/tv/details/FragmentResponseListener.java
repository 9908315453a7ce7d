/*
 * A Volley success callback bound to a MovieDetailsFragment2 that passes each response, together
 * with this listener, to VMPPBridge.invoke under id 3447.
 */
package app.tv.details;

import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class FragmentResponseListener implements Response.Listener {
    public final MovieDetailsFragment2 listener;

    public FragmentResponseListener(MovieDetailsFragment2 fragment) {
        this.listener = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(3447, new Object[] { this, response });
    }
}
