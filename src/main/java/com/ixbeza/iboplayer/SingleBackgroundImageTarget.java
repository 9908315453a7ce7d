/*
 * Glide target that paints the detail screen's root layout: a loaded drawable becomes the
 * background, while the start of a load and any failure set the colorSettingBackground colour.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

/**
 * Background image target for single activity.
 */
public final class SingleBackgroundImageTarget extends CustomTarget<Drawable> {
    public final MoviesOneSingleActivity activity;
    public SingleBackgroundImageTarget(MoviesOneSingleActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResourceReady(Drawable bitmap, Transition<? super Drawable> transition) {
        // The parameter is already a Drawable, so the cast changes nothing; rootLayout must be set
        // before the load ends, or this throws.
        Drawable resource = (Drawable) bitmap;
        this.activity.rootLayout.setBackground(resource);
    }
    @Override
    public final void onLoadFailed(Drawable placeholder) {
        // On failure the colour is set again, so the layout keeps a plain background instead of a
        // stale image.
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void onLoadStarted(Drawable errorDrawable) {
        // Clears any earlier image as soon as a new load starts.
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
    @Override
    public final void onLoadCleared(Drawable placeholder) { }
}
