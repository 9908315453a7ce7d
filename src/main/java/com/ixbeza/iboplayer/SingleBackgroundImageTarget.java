package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

/**
 * Background image target for single activity.
 */
public final class SingleBackgroundImageTarget extends d2.c_2 {
    public final MoviesOneSingleActivity activity;
    public SingleBackgroundImageTarget(MoviesOneSingleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void e(Object bitmap, e2.d transition) {
        Drawable resource = (Drawable) bitmap;
        this.activity.rootLayout.setBackground(resource);
    }
    @Override
    public final void d(Drawable placeholder) {
        activity.rootLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void f(Drawable errorDrawable) {
        activity.rootLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void i(Drawable placeholder) { }
}
