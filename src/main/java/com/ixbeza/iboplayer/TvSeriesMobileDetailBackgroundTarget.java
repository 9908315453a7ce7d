/*
 * Glide target that paints a loaded image as the background of the detail screen's layout, showing
 * the settings background color when loading starts and when it fails.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

public final class TvSeriesMobileDetailBackgroundTarget extends CustomTarget<Drawable> {
    public final TvSeriesMobileDetailActivity activity;

    public TvSeriesMobileDetailBackgroundTarget(TvSeriesMobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        this.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    /**
     * Nothing is reset here, so the last drawable stays on the layout after Glide clears the
     * request.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

}
