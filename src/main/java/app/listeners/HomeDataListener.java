package app.listeners;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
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
            Glide.with(activity).load(backgroundUrl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new HomeBackgroundTarget(new HomeJsonResponseListener(activity)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
