/*
 * A deferred title-logo load for the series screen. When run, it checks that the activity is still
 * resumed and that the listener's category still matches the selected series id. It then loads the
 * activity's trailerKey as the image model into titleLogo, decoded at 500 by 200, keeping only the
 * fetched source data on disk. Once the image is ready, it shows titleLogo and clears and hides
 * seriesTitleText, so the logo takes the text title's place. Every exception is caught and
 * printed, so a stale or half-built activity leaves the screen as it was.
 */
package com.ixbeza.iboplayer.Runtime;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.View;



public final class RuntimeSeriesBannerTask implements Runnable {

    /**
     * The listener that posted this task. Its activity and category are read when run() executes,
     * not when the task is built.
     */
    public final EpisodeResponseListener task;

    public RuntimeSeriesBannerTask(EpisodeResponseListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            XRuntimeM3uSeriesActivity currentActivity = task.activity;
            // The task runs after it was posted, so it only acts while the activity is resumed and
            // the current item's id still equals the listener's category. A null item or id throws here and is
            // only printed.
            if (currentActivity.isResumed && currentActivity.selectedSeries.id.equals(task.category)) {
                RequestBuilder<Drawable> request = Glide.with(task.activity)
                        .load(task.activity.trailerKey)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .override(500, 200);
                request.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        // This runs only on success, so a failed load keeps whatever title text
                        // was showing.
                        task.activity.titleLogo.setVisibility(View.VISIBLE);
                        task.activity.seriesTitleText.setText("");
                        task.activity.seriesTitleText.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable into titleLogo.
                        return false;
                    }
                });
                request.into(task.activity.titleLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
