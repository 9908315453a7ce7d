package com.ixbeza.iboplayer.PremiumMovies;

import android.graphics.drawable.Drawable;

import g1.h;

import m1.l_2;

public final class BackdropLoader implements Runnable {

    /** Reference to the enclosing MovieStreamResponseListener (used to access activity). */
    public final MovieStreamResponseListener holder;

    public BackdropLoader(MovieStreamResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            XPremiumM3uMoviesActivity activity = holder.activity;
            // Only show the backdrop while the same stream is still selected
            if (activity.isVisible && activity.selectedChannel.streamId.equals(holder.state)) {
                h request = (h) ((h) g1.c_2.h(holder.activity).n(holder.activity.extraInfo).f(l_2.c)).k(500, 200);
                request.A(new c2.d<Drawable>() {
                    @Override
                    public final void a() {
                    }

                    @Override
                    public final void b(Drawable resource) {
                        BackdropLoader.this.holder.activity.backdropView.setVisibility(0);
                        BackdropLoader.this.holder.activity.titleView.setText("");
                        BackdropLoader.this.holder.activity.titleView.setVisibility(8);
                    }
                });
                request.z(holder.activity.backdropView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
