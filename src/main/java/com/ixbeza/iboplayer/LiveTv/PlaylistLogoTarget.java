package com.ixbeza.iboplayer.LiveTv;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

import d2.c_2;

import e2.d;

import y.a_2;

/**
 * Loads an image into backgroundLayout. The loaded drawable becomes its background; d and f fall
 * back to colorSettingBackground; i leaves the background as it is.
 */
public final class PlaylistLogoTarget extends c_2 {
    public final TvBoxExoTvPlayerActivity activity;

    public PlaylistLogoTarget(TvBoxExoTvPlayerActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public final void d(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object obj, d transition) {
        Drawable drawable = (Drawable) obj;
        activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void f(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable drawable) {
    }
}
