/*
 * Glide target for HideMobileCatActivity's root layout. It shows the setting background colour
 * while an image loads or after a load fails, and the loaded drawable once it arrives.
 */
package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.ixbeza.km4kpro.R;

public final class MobileBackgroundImageTarget extends CustomTarget<Drawable> {
    public final HideMobileCatActivity activity;

    public MobileBackgroundImageTarget(HideMobileCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.rootLayout.setBackground(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failed load reuses the loading colour, so a failure looks the same as a load still in
        // progress.
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {}
}
