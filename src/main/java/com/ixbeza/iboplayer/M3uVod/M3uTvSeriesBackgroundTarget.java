/*
 * Glide target whose callbacks paint the activity's root layout: the flat setting background color
 * while loading and on failure, and the loaded drawable on success. Clearing the target changes
 * nothing, so the last background set stays in place.
 */
package com.ixbeza.iboplayer.M3uVod;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;




/**
 * Puts a loaded image behind the activity, falling back to the settings background color.
 */
public final class M3uTvSeriesBackgroundTarget extends CustomTarget<Drawable> {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    public M3uTvSeriesBackgroundTarget(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        this.activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onResourceReady(Drawable object, Transition<? super Drawable> transition) {
        Drawable d = (Drawable) object;
        this.activity.rootLayout.setBackground(d);
    }

    @Override
    public final void onLoadStarted(Drawable placeholderDrawable) {
        // Set at load start as well as on failure, so an earlier image does not stay visible while
        // the next one loads.
        this.activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSettingBackground));
    }

    @Override
    public final void onLoadCleared(Drawable placeholderDrawable) {
    }
}
