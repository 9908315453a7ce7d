/*
 * Glide target that paints SettingsActivity's background layout. It shows a fixed color while
 * loading and on failure, and the loaded drawable on success.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

public final class SettingsBackgroundImageTarget extends CustomTarget<Drawable> {
    public final SettingsActivity activity;

    public SettingsBackgroundImageTarget(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        // Failure keeps the same fallback color shown while loading.
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The loaded drawable replaces the loading color.
        this.activity.backgroundLayout.setBackground((Drawable) resource);
    }

    @Override
    public final void onLoadStarted(Drawable errorDrawable) {
        // The color is set at the start of each load, so a new load first clears any previous
        // image.
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
