package com.ixbeza.iboplayer.LiveTv;

import android.graphics.drawable.Drawable;

import d2.c_2;

import e2.d;

import y.a_2;

/**
 * Image target for the activity background. d and f fall back to the colorSettingBackground
 * colour, e sets the loaded drawable, and i does nothing.
 */
public final class BackgroundImageTarget extends c_2 {
    public final TvBoxExoNormalTvPlayerActivity activity;

    public BackgroundImageTarget(TvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void d(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(
                a_2.b(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object resource, d transition) {
        Drawable drawable = (Drawable) resource;
        activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void f(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(
                a_2.b(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
}
