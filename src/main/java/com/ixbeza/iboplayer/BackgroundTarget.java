/*
 * A Glide target that paints the EPG activity's background layout. While a load starts, and again
 * if it fails, the layout gets the plain setting background color. Once the drawable is ready it
 * becomes the layout's background.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

public final class BackgroundTarget extends CustomTarget<Drawable> {
    public final EpgListingsActivity activity;


    public BackgroundTarget(EpgListingsActivity activity) {
        this.activity = activity;
    }

    /**
     * This is left empty, so a cleared request keeps whatever background was last set on the
     * layout instead of reverting to the color.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        activity.backgroundLayout.setBackground(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadStarted(Drawable errorDrawable) {
        activity.backgroundLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }
}
