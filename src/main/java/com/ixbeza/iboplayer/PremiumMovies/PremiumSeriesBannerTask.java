/*
 * A deferred banner load for the series screen. When run, it checks that the activity is still
 * resumed and that the listener's url still matches the selected episode. It then loads the
 * activity's currentImageUrl into placeholderView, decoded at 500 by 200, keeping only the fetched
 * source data on disk. Once the image is ready, it shows placeholderView and clears and hides the
 * text title, so the image takes the title's place. Every exception is caught and printed, so a
 * stale or half-built activity leaves the screen as it was.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.View;



public final class PremiumSeriesBannerTask implements Runnable {

    /**
     * The listener that posted this task. Its activity and url are read when run() executes, not
     * when the task is built.
     */
    public final ImageResponseListener task;

    public PremiumSeriesBannerTask(ImageResponseListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            XPremiumM3uSeriesActivity currentActivity = task.activity;
            // The task runs after it was posted, so it only acts while the activity is resumed and
            // the selected episode's id still equals the listener's url. A null episode or id throws here
            // and is only printed.
            if (currentActivity.isResumed && currentActivity.selectedEpisode.id.equals(task.url)) {
                RequestBuilder<Drawable> request = Glide.with(task.activity)
                        .load(task.activity.currentImageUrl)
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
                        task.activity.placeholderView.setVisibility(View.VISIBLE);
                        task.activity.currentTitleView.setText("");
                        task.activity.currentTitleView.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable into placeholderView.
                        return false;
                    }
                });
                request.into(task.activity.placeholderView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
