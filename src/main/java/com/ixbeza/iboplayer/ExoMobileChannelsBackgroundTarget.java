/*
 * Glide target that paints the activity's root layout. While loading and on failure it falls back
 * to the colorSettingBackground color, and a ready drawable becomes the root's background.
 * Clearing the load leaves whatever background is already set.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

public final class ExoMobileChannelsBackgroundTarget extends CustomTarget<Drawable> {
    public final ExoMobileChannelsActivity activity;

    public ExoMobileChannelsBackgroundTarget(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {

        activity.rootLayout.setBackground((Drawable) drawable);
    }
}
