package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

/**
 * Sets a loaded Drawable as the screen background. d and f both fall back to
 * colorSettingBackground, and i changes nothing.
 */
public final class MoviesOneBackgroundImageTarget extends d2.c_2 {

    public final MoviesOneActivity activity;

    public MoviesOneBackgroundImageTarget(MoviesOneActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public final void d(Drawable drawable) {this.activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(Object resource, e2.d transition) {
        // resource must be a Drawable, or the cast throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        this.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void f(Drawable errorDrawable) {this.activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable drawable) {
    }

}
