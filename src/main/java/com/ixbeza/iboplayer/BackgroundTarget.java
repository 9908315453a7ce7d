package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * Puts a loaded drawable behind the activity's backgroundLayout. The two other callbacks that
 * receive a drawable fall back to colorSettingBackground, and i does nothing.
 */
public final class BackgroundTarget extends d2.c_2 {
    public final EpgListingsActivity activity;


    public BackgroundTarget(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(Drawable placeholder) {

    }

    @Override
    public final void e(Object resource, e2.d transition) {
        Drawable drawable = (Drawable) resource;
        activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void d(Drawable placeholder) {
        activity.backgroundLayout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void f(Drawable errorDrawable) {
        activity.backgroundLayout.setBackgroundColor(y.a_2.b(activity, R.color.colorSettingBackground));
    }
}
