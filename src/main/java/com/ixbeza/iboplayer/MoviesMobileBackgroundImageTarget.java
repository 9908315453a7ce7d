package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

/**
 * Background image target for the movies screen.
 */
public final class MoviesMobileBackgroundImageTarget extends d2.c_2 {
    public final MoviesMobileActivity activity;
    public MoviesMobileBackgroundImageTarget(MoviesMobileActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void e(Object bitmap, e2.d transition) {
        Drawable resource = (Drawable) bitmap;
        this.activity.backgroundLayout.setBackground(resource);
    }
    @Override
    public final void d(Drawable placeholder) {
        activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void f(Drawable errorDrawable) {
        activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void i(Drawable placeholder) { }
}
