package com.ixbeza.iboplayer.Runtime;

import android.graphics.drawable.Drawable;
import android.view.View;

import g1.h;

import m1.l_2;

public final class RuntimeSeriesBannerTask implements Runnable {

    public final XRuntimeM3uSeriesActivity.EpisodeResponseListener task;

    public RuntimeSeriesBannerTask(XRuntimeM3uSeriesActivity.EpisodeResponseListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            XRuntimeM3uSeriesActivity currentActivity = task.activity;
            // The task runs after it was posted, so it only acts while the activity is resumed and
            // the current item's id still equals expectedId. A null item or id throws here and is
            // only printed.
            if (currentActivity.isResumed && currentActivity.currentItem.id.equals(task.expectedId)) {
                h request = g1.c_2.h(task.activity)
                        .n(task.activity.selectedTitle)
                        .f(l_2.c)
                        .k(500, 200);
                request.A(new c2.d<Drawable>() {
                    @Override
                    public void a() {}

                    @Override
                    public void b(Drawable resource) {
                        task.activity.noDataImage.setVisibility(View.VISIBLE);
                        task.activity.episodeNameText.setText("");
                        task.activity.episodeNameText.setVisibility(View.GONE);
                    }
                });
                request.z(task.activity.noDataImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
