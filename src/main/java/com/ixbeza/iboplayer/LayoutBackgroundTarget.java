/*
 * Glide target that paints a RelativeLayout passed in by the caller, rather than a fixed activity
 * field. During loading and after a failure, the layout shows the settings background colour,
 * resolved through the activity's context. On success, the loaded drawable replaces that colour.
 */
package com.ixbeza.iboplayer;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.km4kpro.R;



public final class LayoutBackgroundTarget extends CustomTarget<Drawable> {
        public final SettingActivity activity;
        public final RelativeLayout layout;

        public LayoutBackgroundTarget(SettingActivity activity, RelativeLayout layout) {
            this.activity = activity;
            this.layout = layout;
        }
        @Override
        public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            Drawable drawable = (Drawable) resource;
            // The transition is ignored, so the new background appears at once, with no
            // cross-fade.
            layout.setBackground(drawable);
        }
        @Override
        public final void onLoadStarted(Drawable errorDrawable) {
            layout.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.colorSettingBackground));
        }
        /**
         * Clearing keeps whatever background the layout currently has.
         */
        @Override
        public final void onLoadCleared(Drawable placeholder) {
            // nothing
        }
        @Override
        public final void onLoadFailed(Drawable errorDrawable) {
            layout.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.colorSettingBackground));
        }

    }
