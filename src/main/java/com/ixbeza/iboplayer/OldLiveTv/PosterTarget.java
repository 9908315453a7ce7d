package com.ixbeza.iboplayer.OldLiveTv;

import android.graphics.drawable.Drawable;

import d2.c_2;

import e2.d;

import y.a_2;

/**
 * Image target for the screen background. Callbacks d and f fall back to colorSettingBackground, e
 * applies the delivered drawable, and i leaves the background unchanged.
 */
public final class PosterTarget extends c_2 {
    public final ONExoTvPlayerActivity activity;

    public PosterTarget(ONExoTvPlayerActivity oNExoTvPlayerActivity) {
        this.activity = oNExoTvPlayerActivity;
    }

    @Override
    public final void d(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object obj, d transition) {
        Drawable drawable = (Drawable) obj;
        this.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void f(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable drawable) {
    }
}
