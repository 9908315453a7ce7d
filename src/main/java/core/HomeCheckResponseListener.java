package core;

import com.android.volley.Response;
import android.util.Log;

import com.ixbeza.iboplayer.HomeActivity;


/** The app update check's answer. No visible code acts on it, so it is only logged. */
public final class HomeCheckResponseListener implements Response.Listener {
    public final HomeActivity activity;

    public HomeCheckResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        Log.d("HomeCheckResponseListener", String.valueOf(response));
    }
}
