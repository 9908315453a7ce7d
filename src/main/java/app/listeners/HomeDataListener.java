package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.HomeActivity;

/**
 * The answer listener of HomeActivity.loadBackgroundImage: once the panel has answered, the URL
 * the request was made for is loaded as the home background, the way HomeJsonResponseListener
 * loads the URL it finds in its answer.
 */
public final class HomeDataListener implements Response.Listener {
    public final HomeActivity activity;
    public final String backgroundUrl;

    public HomeDataListener(HomeActivity activity, String backgroundUrl) {
        this.activity = activity;
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            if (response == null) return;
            // HomeBackgroundTarget reaches the screen through a HomeJsonResponseListener.
            ((g1.h) ((g1.h) g1.c_2.h(activity).n(backgroundUrl).q()).f(m1.l_2.a))
                    .x(new HomeBackgroundTarget(new HomeJsonResponseListener(activity)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
