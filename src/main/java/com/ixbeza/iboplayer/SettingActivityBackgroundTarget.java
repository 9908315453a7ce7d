/*
 * Glide target for the settings screen's background layout. While loading and after a failure, it
 * shows the settings background colour. When the image arrives, the drawable becomes the
 * background. The target writes straight to the activity's public backgroundLayout field.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;



public final class SettingActivityBackgroundTarget extends CustomTarget<Drawable> {
        public final SettingActivity activity;

        public SettingActivityBackgroundTarget(SettingActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            Drawable drawable = (Drawable) resource;
            // The transition is ignored, so the image replaces the colour at once.
            activity.backgroundLayout.setBackground(drawable);
        }
        @Override
        public final void onLoadStarted(Drawable errorDrawable) {
            activity.backgroundLayout.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.colorSettingBackground));
        }
        /**
         * Clearing leaves the current background untouched.
         */
        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // nothing
        }
        @Override
        public final void onLoadFailed(Drawable errorDrawable) {
            activity.backgroundLayout.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.colorSettingBackground));
        }

    }
