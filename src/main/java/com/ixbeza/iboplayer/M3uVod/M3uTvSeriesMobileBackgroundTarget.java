/*
 * Glide target that sets the loaded image as the background of the activity's rootLayout. When
 * loading starts, and again when it fails, the layout shows the colorSettingBackground colour
 * instead of an image. Clearing the load leaves whatever background is currently set.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;




public final class M3uTvSeriesMobileBackgroundTarget extends CustomTarget<Drawable> {
    public final M3uTvSeriesMobileActivity activity;

    public M3uTvSeriesMobileBackgroundTarget(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transitions) {
        Drawable drawable = (Drawable)resource;
        this.activity.rootLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }
}
