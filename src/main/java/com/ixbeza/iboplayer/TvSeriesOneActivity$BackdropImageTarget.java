/*
 * Glide target that sets the activity's root layout background. While a load runs, and after one
 * fails, the layout gets the settings background color; a loaded drawable then replaces that
 * color. rootLayout must be assigned before any load starts, because every callback except
 * onLoadCleared dereferences it.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;

public final class TvSeriesOneActivity$BackdropImageTarget extends CustomTarget<Drawable> {
    public final TvSeriesOneActivity activity;

    public TvSeriesOneActivity$BackdropImageTarget(TvSeriesOneActivity tvSeriesOneActivity) {
        this.activity = tvSeriesOneActivity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        TvSeriesOneActivity tvSeriesOneActivity = this.activity;
        tvSeriesOneActivity.rootLayout.setBackgroundColor(ContextCompat.getColor(tvSeriesOneActivity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The transition argument is ignored, so the backdrop switches at once with no animation.
        android.graphics.drawable.Drawable drawable = (android.graphics.drawable.Drawable) resource;
        this.activity.rootLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        TvSeriesOneActivity tvSeriesOneActivity = this.activity;
        tvSeriesOneActivity.rootLayout.setBackgroundColor(ContextCompat.getColor(tvSeriesOneActivity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
