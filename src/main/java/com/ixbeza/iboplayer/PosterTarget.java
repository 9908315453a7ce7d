/*
 * A Glide target that shows a loaded image as the background of the detail screen's layout. While
 * loading, and after a failure, it shows the setting background colour instead.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

public final class PosterTarget extends CustomTarget<Drawable> {
    public final MoviesM3uDetailActivity activity;

    public PosterTarget(MoviesM3uDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The loaded drawable replaces the colour set in onLoadStarted.
        Drawable drawable = (Drawable) resource;
        activity.backgroundLayout.setBackground(drawable);
    }

    /**
     * Does nothing, so whatever background was set last stays when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadStarted(Drawable errorDrawable) {
        // Each load starts on the plain colour, so the previous image is not kept while a new one
        // is fetched.
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        // A failed load leaves the same plain colour as a load in progress.
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
}
