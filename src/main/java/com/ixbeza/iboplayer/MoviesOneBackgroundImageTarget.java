/*
 * Glide target that paints the activity's backgroundLayout. While a load runs, and when it fails,
 * the layout gets the solid colour colorSettingBackground; when the drawable arrives, it becomes
 * the layout background.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

public final class MoviesOneBackgroundImageTarget extends CustomTarget<Drawable> {

    public final MoviesOneActivity activity;

    public MoviesOneBackgroundImageTarget(MoviesOneActivity mainactivity) {
        this.activity = mainactivity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        this.activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable errorDrawable) {this.activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(this.activity, com.ixbeza.km4kpro.R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

}
