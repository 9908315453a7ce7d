package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

/**
 * On a failed request the panel is still shown, with the fields already held, under the same tag.
 */
public final class MovieInfoErrorListener implements p.a_2 {
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;

    public MovieInfoErrorListener(XRuntimeM3uMoviesActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void a(r_2 error) {
        activity.showMovieInfo(tag);
        error.printStackTrace();
    }
}
