package core;

import android.util.Log;

import com.ixbeza.iboplayer.HomeActivity;

import e1.p;

/** The app update check's answer. No visible code acts on it, so it is only logged. */
public final class HomeCheckResponseListener implements p.b_2 {
    public final HomeActivity activity;

    public HomeCheckResponseListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
        Log.d("HomeCheckResponseListener", String.valueOf(response));
    }
}
