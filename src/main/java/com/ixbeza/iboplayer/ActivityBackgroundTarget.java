package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

import d2.c_2;

import y.a_2;

/**
 * Paints contentLayout of the series screen. Both failure callbacks fall back to
 * colorSettingBackground, and the placeholder leaves the current background.
 */
public final class ActivityBackgroundTarget extends c_2 {
        public final TvSeriesM3uDetailActivity activity;

        public ActivityBackgroundTarget(TvSeriesM3uDetailActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void e(Object resource, e2.d transition) {
            // Unchecked cast, so the load must produce a Drawable.
            Drawable drawable = (Drawable) resource;
            activity.contentLayout.setBackground(drawable);
        }
        @Override
        public final void f(Drawable errorDrawable) {
            activity.contentLayout.setBackgroundColor(
                a_2.b(activity, R.color.colorSettingBackground));
        }
        @Override
        public final void i(Drawable placeholder) {
            // nothing
        }
        @Override
        public final void d(Drawable errorDrawable) {
            activity.contentLayout.setBackgroundColor(
                    a_2.b(activity, R.color.colorSettingBackground));
        }

    }
