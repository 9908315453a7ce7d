package com.ixbeza.iboplayer.Runtime;

import android.graphics.drawable.Drawable;
import android.view.View;

import g1.h;

import m1.l_2;

public final class RuntimeSeriesBannerTask implements Runnable {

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
                h request = g1.c_2.h(task.activity)
                        .n(task.activity.trailerKey)
                        .f(l_2.c)
                        .k(500, 200);
                request.A(new c2.d<Drawable>() {
                    @Override
                    public void a() {}

                    @Override
                    public void b(Drawable resource) {
                        task.activity.titleLogo.setVisibility(View.VISIBLE);
                        task.activity.seriesTitleText.setText("");
                        task.activity.seriesTitleText.setVisibility(View.GONE);
                    }
                });
                request.z(task.activity.titleLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
