/*
 * Glide target that puts a loaded Drawable on the activity's background layout, and uses the
 * colorSettingBackground colour while loading and after a failure.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;




public final class M3uMoviesActivity$BackgroundImageTarget extends CustomTarget<Drawable> {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$BackgroundImageTarget(M3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        this.activity.backgroundLayout.setBackground((Drawable) drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The error drawable Glide passes in is ignored, and the flat colour is used instead.
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorSettingBackground));
    }

    /**
     * Nothing is reset on clear, so the last background stays in place.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Replacing the background with the colour here keeps the previous image off screen while
        // the new one loads.
        this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorSettingBackground));
    }
}
