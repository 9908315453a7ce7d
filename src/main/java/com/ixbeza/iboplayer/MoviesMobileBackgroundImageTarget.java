/*
 * A Glide target that paints the movies screen's background layout. A delivered drawable replaces
 * the background, while load start and load failure both set the colorSettingBackground colour, so
 * the screen shows that solid colour until an image arrives, or for good if none does.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

/**
 * Background image target for the movies screen.
 */
public final class MoviesMobileBackgroundImageTarget extends CustomTarget<Drawable> {
    public final MoviesMobileActivity activity;
    public MoviesMobileBackgroundImageTarget(MoviesMobileActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResourceReady(Drawable bitmap, Transition<? super Drawable> transition) {
        Drawable resource = (Drawable) bitmap;
        this.activity.backgroundLayout.setBackground(resource);
    }
    @Override
    public final void onLoadFailed(Drawable placeholder) {
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void onLoadStarted(Drawable errorDrawable) {
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    /**
     * Clearing leaves the current background as it is, so the last image or colour stays after the
     * request is released.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) { }
}
