/*
 * Receives Volley responses for a MovieDetailsFragment. onResponse passes this listener, which
 * carries the fragment, and the raw response to VMPPBridge.invoke with id 980.
 */
package app.tv.details;

import com.android.volley.Response;
import noxid.fox.sckit.VMPPBridge;

public final class DetailsResponseListener implements Response.Listener {

    public final MovieDetailsFragment details;

    public DetailsResponseListener(MovieDetailsFragment details) {
        this.details = details;
    }

    @Override
    public final void onResponse(Object response) {
        VMPPBridge.invoke(980, new Object[]{this, response});
    }
}
