/*
 * A Glide listener for one series row: when the row's poster load fails, it starts a second load
 * of a local drawable into the row's posterImage. Both callbacks return false, so Glide still
 * carries out its own handling of the original request.
 */
package com.ixbeza.iboplayer.Runtime;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * Holds one series row's poster view. A failed load puts gradient_noimage_11 into it and prints
 * any exception; a finished one leaves the view unchanged.
 */
public final class RuntimeSeriesPosterTarget implements RequestListener<Drawable> {
    public final XRuntimeM3uSeriesActivity.PosterAdapter adapter;
    /**
     * This is the row that supplies both the Context for the fallback load and the ImageView that
     * receives it.
     */
    public final XRuntimeM3uSeriesActivity.PosterAdapter.PosterViewHolder item;

    public RuntimeSeriesPosterTarget(XRuntimeM3uSeriesActivity.PosterAdapter adapter, XRuntimeM3uSeriesActivity.PosterAdapter.PosterViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        try {
            // The fallback request is bound to the row view's context. Any exception from starting
            // it is printed rather than thrown back into Glide.
            Glide.with(item.itemView.getContext())
                    .load(R.drawable.gradient_noimage_11)
                    .into(item.posterImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
