package com.ixbeza.iboplayer;

/**
 * Sets the loaded backdrop as the root background. Both fallback callbacks show the settings
 * background color instead.
 */
public final class TvSeriesOneActivity$BackdropImageTarget extends d2.c_2 {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$BackdropImageTarget(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    @Override
    public final void d(android.graphics.drawable.Drawable drawable) {
        TvSeriesOneActivity tvSeriesOneActivity = this.activity;
        tvSeriesOneActivity.rootLayout.setBackgroundColor(y.a_2.b(tvSeriesOneActivity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void e(java.lang.Object resource, e2.d transition) {
        // The resource must be a Drawable, or this cast throws.
        android.graphics.drawable.Drawable drawable = (android.graphics.drawable.Drawable) resource;
        this.activity.rootLayout.setBackground(drawable);
    }

    @Override
    public final void f(android.graphics.drawable.Drawable drawable) {
        TvSeriesOneActivity tvSeriesOneActivity = this.activity;
        tvSeriesOneActivity.rootLayout.setBackgroundColor(y.a_2.b(tvSeriesOneActivity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void i(android.graphics.drawable.Drawable drawable) {
    }
}
