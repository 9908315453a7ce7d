package com.ixbeza.iboplayer.Runtime;

import e1.p;
import e1.r_2;

/**
 * Any failure falls back to showDefaultInfo, which fills the panel from fields already stored.
 */
public final class FallbackErrorListener implements p.a_2 {
    public final XRuntimeM3uMoviesActivity activity;

    public FallbackErrorListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        error.printStackTrace();
        activity.showDefaultInfo();
    }
}
