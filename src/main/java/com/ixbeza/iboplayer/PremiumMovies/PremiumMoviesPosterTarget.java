package com.ixbeza.iboplayer.PremiumMovies;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * Holds one movie row's poster view. a() loads gradient_noimage_11 into it and swallows any
 * exception, and b() leaves the view unchanged.
 */
public final class PremiumMoviesPosterTarget implements c2.d<Drawable> {
    public final XPremiumM3uMoviesActivity.MovieAdapter adapter;
    public final XPremiumM3uMoviesActivity.MovieAdapter.MovieViewHolder item;

    public PremiumMoviesPosterTarget(XPremiumM3uMoviesActivity.MovieAdapter adapter, XPremiumM3uMoviesActivity.MovieAdapter.MovieViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void a() {
        try {
            g1.c_2.h(item.itemView.getContext())
                    .m(R.drawable.gradient_noimage_11)
                    .z(item.logoImage);
        } catch (Exception ignored) {}
    }

    @Override
    public void b(Drawable resource) {
        // no-op
    }
}
