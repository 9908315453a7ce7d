/*
 * A Glide listener for one movie row: when the row's poster load fails, it starts a second load of
 * a local drawable into the row's logoImage. Both callbacks return false, so Glide still carries
 * out its own handling of the original request.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * Holds one movie row's poster view. A failed load puts gradient_noimage_11 into it and swallows
 * any exception; a finished one leaves the view unchanged.
 */
public final class PremiumMoviesPosterTarget implements RequestListener<Drawable> {
    public final XPremiumM3uMoviesActivity.MovieAdapter adapter;
    /**
     * This is the row that supplies both the Context for the fallback load and the ImageView that
     * receives it.
     */
    public final XPremiumM3uMoviesActivity.MovieAdapter.MovieViewHolder item;

    public PremiumMoviesPosterTarget(XPremiumM3uMoviesActivity.MovieAdapter adapter, XPremiumM3uMoviesActivity.MovieAdapter.MovieViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        try {
            // Glide.with on the row's own context binds the fallback request to that view's host.
            // Catching here keeps the failure callback from throwing back into Glide.
            Glide.with(item.itemView.getContext())
                    .load(R.drawable.gradient_noimage_11)
                    .into(item.logoImage);
        } catch (Exception ignored) {}
        // Returning false lets Glide continue its normal failure handling for the original target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        // no-op
        return false;
    }
}
