/*
 * Glide target that drives the activity's backgroundLayout. While a load starts, and after it
 * fails, the layout is painted with colorSettingBackground; a loaded drawable becomes the
 * background itself. Clearing the load does nothing, so the last background set stays in place.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;




public final class PosterTarget extends CustomTarget<Drawable> {
    public final ONExoTvPlayerActivity activity;

    public PosterTarget(ONExoTvPlayerActivity oNExoTvPlayerActivity) {
        this.activity = oNExoTvPlayerActivity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Same colour as onLoadStarted, so a failed load looks like the loading state.
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        this.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
