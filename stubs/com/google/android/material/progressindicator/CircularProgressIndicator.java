/*
 * Stand-in for Material's CircularProgressIndicator (Material 1.3 and later). Material 1.3's
 * resources do not link with Debian's aapt, so the build stays on Material 1.2, which lacks this
 * widget. This small replacement is a determinate ProgressBar whose indicator and track colours
 * can be set, as the poster rows do.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    public void setIndicatorColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    public void setTrackColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
