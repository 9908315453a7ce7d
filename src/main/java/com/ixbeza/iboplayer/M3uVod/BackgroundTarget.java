/*
 * Glide target that paints the activity's backgroundLayout: a solid colorSettingBackground fill
 * while a load is running or after it fails, and the loaded drawable once it is ready. Each
 * callback reads backgroundLayout from the host activity, so that layout must already be set when
 * a load using this target starts.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;




/**
 * Applies the loaded background image to the activity's layout
 */
public final class BackgroundTarget extends CustomTarget<Drawable> {
    public final M3uMoviesMobileActivity hostActivity;

    public BackgroundTarget(M3uMoviesMobileActivity ctx) {
        super();
        this.hostActivity = ctx;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        hostActivity.backgroundLayout.setBackgroundColor(
                ContextCompat.getColor(hostActivity, R.color.colorSettingBackground)
        );
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable bg = (Drawable) resource;
        hostActivity.backgroundLayout.setBackground(bg);
    }

    /**
     * Nothing is done on clear, so whatever background was last applied stays on the layout.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        hostActivity.backgroundLayout.setBackgroundColor(
                ContextCompat.getColor(hostActivity, R.color.colorSettingBackground)
        );
    }
}
