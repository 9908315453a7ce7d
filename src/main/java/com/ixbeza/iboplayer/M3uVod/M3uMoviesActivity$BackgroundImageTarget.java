package com.ixbeza.iboplayer.M3uVod;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

import d2.c_2;

import e2.d;

import y.a_2;

/**
 * Sets the activity background from an image load.
 */
public final class M3uMoviesActivity$BackgroundImageTarget extends c_2 {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$BackgroundImageTarget(M3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e(Object drawable, d transition) {
        this.activity.backgroundLayout.setBackground((Drawable) drawable);
    }

    @Override
    public final void d(Drawable drawable) {
        // Without an image, the background falls back to the setting background colour.
        this.activity.backgroundLayout.setBackgroundColor(a_2.b(this.activity, R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void f(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(a_2.b(this.activity, R.color.colorSettingBackground));
    }
}
