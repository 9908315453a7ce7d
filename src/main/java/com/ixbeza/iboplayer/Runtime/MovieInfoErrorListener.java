/*
 * On a Volley error, still calls activity.showMovieInfo with the stored tag, so the info step runs
 * with whatever fields the activity already holds, then prints the trace.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MovieInfoErrorListener implements Response.ErrorListener {
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;

    public MovieInfoErrorListener(XRuntimeM3uMoviesActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.showMovieInfo(tag);
        error.printStackTrace();
    }
}
