/*
 * Glide target that paints the series detail screen's content layout. While a load runs, or after
 * it fails, the layout shows the settings background colour. Once the drawable arrives, it becomes
 * the layout background. Glide calls these methods in order, and each one writes straight to the
 * activity's public contentLayout field.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;



public final class ActivityBackgroundTarget extends CustomTarget<Drawable> {
        public final TvSeriesM3uDetailActivity activity;

        public ActivityBackgroundTarget(TvSeriesM3uDetailActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            Drawable drawable = (Drawable) resource;
            // The drawable replaces the solid colour set at load start. The transition is ignored,
            // so no fade is applied.
            activity.contentLayout.setBackground(drawable);
        }
        @Override
        public final void onLoadStarted(Drawable errorDrawable) {
            activity.contentLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.colorSettingBackground));
        }
        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // nothing
        }
        @Override
        public final void onLoadFailed(Drawable errorDrawable) {
            activity.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.colorSettingBackground));
        }

    }
