package core;

import com.ixbeza.iboplayer.HomeActivity;

import e1.p;
import e1.r_2;

/** The third domain lookup failed: ask the last one. */
public final class HomeFetchErrorListener implements p.a_2 {
    public final HomeActivity activity;

    public HomeFetchErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        HomeActivity.requestFallbackServer(activity);
    }
}
