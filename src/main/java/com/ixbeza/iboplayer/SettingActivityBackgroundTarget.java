package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

import d2.c_2;

import y.a_2;

/**
 * Image-load target for SettingActivity.backgroundLayout. Both failure callbacks fall back to
 * colorSettingBackground.
 */
public final class SettingActivityBackgroundTarget extends c_2 {
        public final SettingActivity activity;

        public SettingActivityBackgroundTarget(SettingActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void e(Object resource, e2.d transition) {
            // Unchecked cast, so the load must produce a Drawable.
            Drawable drawable = (Drawable) resource;
            activity.backgroundLayout.setBackground(drawable);
        }
        @Override
        public final void f(Drawable errorDrawable) {
            activity.backgroundLayout.setBackgroundColor(
                a_2.b(activity, R.color.colorSettingBackground));
        }
        /**
         * The placeholder is ignored, so the current background stays.
         */
        @Override
        public final void i(Drawable placeholder) {
            // nothing
        }
        @Override
        public final void d(Drawable errorDrawable) {
            activity.backgroundLayout.setBackgroundColor(
                    a_2.b(activity, R.color.colorSettingBackground));
        }

    }
