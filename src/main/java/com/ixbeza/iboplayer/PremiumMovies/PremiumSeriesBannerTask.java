package com.ixbeza.iboplayer.PremiumMovies;

import android.graphics.drawable.Drawable;
import android.view.View;

import g1.h;

import m1.l_2;

public final class PremiumSeriesBannerTask implements Runnable {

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
                h request = g1.c_2.h(task.activity)
                        .n(task.activity.currentImageUrl)
                        .f(l_2.c)
                        .k(500, 200);
                request.A(new c2.d<Drawable>() {
                    @Override
                    public void a() {}

                    @Override
                    public void b(Drawable resource) {
                        task.activity.placeholderView.setVisibility(View.VISIBLE);
                        task.activity.currentTitleView.setText("");
                        task.activity.currentTitleView.setVisibility(View.GONE);
                    }
                });
                request.z(task.activity.placeholderView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
