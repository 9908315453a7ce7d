/*
 * Glide target that paints the activity's backgroundLayout. A load that starts or fails sets the
 * colorSettingBackground colour, and a loaded drawable replaces the whole background. Clearing the
 * request does nothing, so whatever background was set last stays in place.
 */
package com.ixbeza.iboplayer.LiveTv;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;




public final class PlaylistLogoTarget extends CustomTarget<Drawable> {
    public final TvBoxExoTvPlayerActivity activity;

    public PlaylistLogoTarget(TvBoxExoTvPlayerActivity channelActivity) {
        super();
        this.activity = channelActivity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
