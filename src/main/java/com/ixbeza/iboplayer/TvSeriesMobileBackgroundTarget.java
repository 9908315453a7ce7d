package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

/**
 * Loads into the activity's background. A cleared or failed load falls back to
 * colorSettingBackground, and a loaded resource becomes the background drawable.
 */
public final class TvSeriesMobileBackgroundTarget extends d2.c_2 {
    public final TvSeriesMobileActivity activity;

    public TvSeriesMobileBackgroundTarget(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(y.a_2.b(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object resource, e2.d transition) {
        Drawable d=(Drawable) resource;
        activity.backgroundLayout.setBackground(d);
    }

    @Override
    public final void f(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(y.a_2.b(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    /**
     * Intentionally does nothing.
     */
    @Override
    public final void i(Drawable drawable) {
    }
}
