package com.ixbeza.iboplayer.M3uVod;

import android.graphics.drawable.Drawable;

import d2.c_2;

import e2.d;

import y.a_2;

/**
 * Sets the screen background from the drawable given to e; d and f fall back to the settings
 * background colour, and i does nothing.
 */
public final class M3uTvSeriesMobileBackgroundTarget extends c_2 {
    public final M3uTvSeriesMobileActivity activity;

    public M3uTvSeriesMobileBackgroundTarget(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void e(java.lang.Object resource, d transitions) {
        // Any resource that is not a Drawable throws ClassCastException here.
        Drawable drawable = (Drawable)resource;
        this.activity.rootLayout.setBackground(drawable);
    }

    @Override
    public final void d(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void f(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
}
