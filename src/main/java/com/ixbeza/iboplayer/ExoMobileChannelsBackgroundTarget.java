package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

/**
 * If f or d is called, the root layout falls back to the fixed setting colour. If e is called, the
 * delivered object becomes the background; i changes nothing.
 */
public final class ExoMobileChannelsBackgroundTarget extends d2.c_2 {
    public final ExoMobileChannelsActivity activity;

    public ExoMobileChannelsBackgroundTarget(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(y.a_2.b(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void d(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(y.a_2.b(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable drawable) {
    }

    @Override
    public final void e(Object drawable, e2.d transition) {

        // Anything that is not a Drawable throws ClassCastException here.
        activity.rootLayout.setBackground((Drawable) drawable);
    }
}
