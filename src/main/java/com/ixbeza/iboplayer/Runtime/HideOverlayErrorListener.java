package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

/**
 * The overlay is hidden before logging, so a failed request never leaves it on screen.
 */
public final class HideOverlayErrorListener implements p.a_2 {
    public final XRuntimeM3uMoviesActivity activity;

    public HideOverlayErrorListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        activity.hideOverlay();
        error.printStackTrace();
    }
}
