package core;

import com.ixbeza.iboplayer.HomeActivity;

import e1.p;
import e1.r_2;

/** The second domain lookup failed: ask the third. */
public final class ServerErrorListener implements p.a_2 {
    public final HomeActivity activity;

    public ServerErrorListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        HomeActivity.fetchPlaylistData(activity);
    }
}
