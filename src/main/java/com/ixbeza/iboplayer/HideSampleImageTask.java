/*
 * Runnable that sets the activity's sample100_img view to GONE, which also frees its layout space;
 * it must run on the UI thread because it changes a view.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.ImageView;

import com.ixbeza.km4kpro.R;

public final class HideSampleImageTask implements Runnable {
    public final IjkVideoPlayerActivity activity;

    public HideSampleImageTask(IjkVideoPlayerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void run() {
        View findViewById = this.activity.findViewById(R.id.sample100_img);
        ((ImageView) findViewById).setVisibility(View.GONE);
    }
}
