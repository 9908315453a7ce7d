/*
 * Runs once as a queued task and loads the activity's extraInfo image into its backdropView
 * through Glide, but only while the activity is visible and its selected channel's streamId still
 * equals the holder's state. Glide caches the source data on disk and decodes at 500 by 200. When
 * the image arrives, the backdrop is made visible and the title text is cleared and hidden, so the
 * image takes the title's place.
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



public final class BackdropLoader implements Runnable {

    /** Reference to the enclosing MovieStreamResponseListener (used to access activity). */
    public final MovieStreamResponseListener holder;

    public BackdropLoader(MovieStreamResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Any exception thrown while checking the state or starting the load is printed and
        // dropped, so run never throws to whoever posted it.
        try {
            XPremiumM3uMoviesActivity activity = holder.activity;
            // Only show the backdrop while the same stream is still selected
            if (activity.isVisible && activity.selectedChannel.streamId.equals(holder.state)) {
                RequestBuilder<Drawable> request = Glide.with(holder.activity).load(holder.activity.extraInfo).diskCacheStrategy(DiskCacheStrategy.DATA).override(500, 200);
                request.listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
                            boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                        BackdropLoader.this.holder.activity.backdropView.setVisibility(0);
                        BackdropLoader.this.holder.activity.titleView.setText("");
                        BackdropLoader.this.holder.activity.titleView.setVisibility(8);
                        // Returning false lets Glide still place the drawable into backdropView
                        // itself; this callback only changes visibility and text.
                        return false;
                    }
                });
                // into starts the request, so the listener has to be attached before this call.
                request.into(holder.activity.backdropView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
