/*
 * A Glide target that paints the activity's backgroundLayout. While an image loads, and again if
 * the load fails, the layout shows the colorSettingBackground colour. Once the drawable is ready,
 * it becomes the layout background. Clearing the load leaves whatever background is current in
 * place.
 */
package com.ixbeza.iboplayer.LiveTv;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;




public final class BackgroundImageTarget extends CustomTarget<Drawable> {
    public final TvBoxExoNormalTvPlayerActivity activity;

    public BackgroundImageTarget(TvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Same fallback colour as onLoadStarted, so a failed load keeps the look the layout had
        // while loading.
        activity.backgroundLayout.setBackgroundColor(
                ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(
                ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
}
