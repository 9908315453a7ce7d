package com.ixbeza.iboplayer;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.ixbeza.km4kpro.R;

import d2.c_2;

import y.a_2;

/**
 * Same fallback rules as BackgroundTarget, but it paints the given layout. The activity is used
 * only to resolve the fallback color.
 */
public final class LayoutBackgroundTarget extends c_2 {
        public final SettingActivity activity;
        public final RelativeLayout layout;

        public LayoutBackgroundTarget(SettingActivity activity, RelativeLayout layout) {
            this.activity = activity;
            this.layout = layout;
        }
        @Override
        public final void e(Object resource, e2.d transition) {
            Drawable drawable = (Drawable) resource;
            layout.setBackground(drawable);
        }
        @Override
        public final void f(Drawable errorDrawable) {
            layout.setBackgroundColor(
                    a_2.b(activity, R.color.colorSettingBackground));
        }
        /**
         * The placeholder is ignored, so the layout keeps its current background.
         */
        @Override
        public final void i(Drawable placeholder) {
            // nothing
        }
        @Override
        public final void d(Drawable errorDrawable) {
            layout.setBackgroundColor(
                    a_2.b(activity, R.color.colorSettingBackground));
        }

    }
