package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

/**
 * Sets the settings background from an image, falling back to a solid colour.
 */
public final class SettingsBackgroundImageTarget extends d2.c_2 {
    public final SettingsActivity activity;

    public SettingsBackgroundImageTarget(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(final Drawable placeholder) {
        // Solid colour keeps the screen readable while no image is set.
        this.activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(final Object resource, final e2.d transition) {
        // resource must be a Drawable or the cast throws.
        this.activity.backgroundLayout.setBackground((Drawable) resource);
    }

    @Override
    public final void f(Drawable errorDrawable) {
        // Leaves the current background in place.
        this.activity.backgroundLayout.setBackgroundColor(y.a_2.b(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void i(Drawable placeholder) {
    }
}
