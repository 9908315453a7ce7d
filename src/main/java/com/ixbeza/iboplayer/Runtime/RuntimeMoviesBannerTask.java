package com.ixbeza.iboplayer.Runtime;

import android.graphics.drawable.Drawable;
import android.view.View;

import g1.h;

import m1.l_2;

public final class RuntimeMoviesBannerTask implements Runnable {

    public final ActionResponseListener task;

    public RuntimeMoviesBannerTask(ActionResponseListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            XRuntimeM3uMoviesActivity currentActivity = task.activity;
            // The task runs after it was posted, so it only acts while the activity is resumed and
            // the current movie's id still equals the listener's tag. A null movie or id throws here and
            // is only printed.
            if (currentActivity.isResumed && currentActivity.currentMovie.streamId.equals(task.tag)) {
                h request = g1.c_2.h(task.activity)
                        .n(task.activity.lastPosterUrl)
                        .f(l_2.c)
                        .k(500, 200);
                request.A(new c2.d<Drawable>() {
                    @Override
                    public void a() {}

                    @Override
                    public void b(Drawable resource) {
                        task.activity.placeholderView.setVisibility(View.VISIBLE);
                        task.activity.nowPlayingText.setText("");
                        task.activity.nowPlayingText.setVisibility(View.GONE);
                    }
                });
                request.z(task.activity.placeholderView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
