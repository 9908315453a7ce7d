/*
 * Glide target for the background layout of TvSeriesMobileActivity: each load start and each
 * failure set the colorSettingBackground colour, and a ready drawable replaces that colour.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

/**
 * Loads into the activity's background. A cleared or failed load falls back to
 * colorSettingBackground, and a loaded resource becomes the background drawable.
 */
public final class TvSeriesMobileBackgroundTarget extends CustomTarget<Drawable> {
    public final TvSeriesMobileActivity activity;

    public TvSeriesMobileBackgroundTarget(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Repeats the colour set at load start, so a failed load looks the same as one still in
        // progress.
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable d=(Drawable) resource;
        activity.backgroundLayout.setBackground(d);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Setting the colour before the image arrives replaces any earlier background while the
        // request runs.
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    /**
     * Intentionally does nothing.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
