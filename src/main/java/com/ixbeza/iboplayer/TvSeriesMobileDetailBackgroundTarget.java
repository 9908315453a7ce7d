package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

public final class TvSeriesMobileDetailBackgroundTarget extends d2.c_2 {
    public final TvSeriesMobileDetailActivity activity;

    public TvSeriesMobileDetailBackgroundTarget(TvSeriesMobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Drawable drawable) {
        // When loading fails or is cleared, the background falls back to the
        // colorSettingBackground colour.
        this.activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object resource, e2.d transition) {
        // The cast assumes the resource is a Drawable. Any other type throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        this.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void f(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    /**
     * Left empty, so whatever background is current stays.
     */
    @Override
    public final void i(Drawable drawable) {
    }

}
