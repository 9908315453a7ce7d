package app.tv.details;

import noxid.fox.sckit.VMPPBridge;

/**
 * Response callback for MovieDetailsFragment. Handling goes through VMPPBridge.invoke.
 */
public final class DetailsResponseListener implements e1.p.b_2 {

    public final MovieDetailsFragment details;

    public DetailsResponseListener(MovieDetailsFragment details) {
        this.details = details;
    }

    @Override
    public final void a(Object response) {
        VMPPBridge.invoke(980, new Object[]{this, response});
    }
}
