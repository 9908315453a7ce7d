package com.ixbeza.iboplayer.Runtime;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * Holds one movie row's poster view. a() loads gradient_noimage_11 into it and swallows any
 * exception, and b() leaves the view unchanged.
 */
public final class RuntimeMoviesPosterTarget implements c2.d<Drawable> {
    public final XRuntimeM3uMoviesActivity.MoviesAdapter adapter;
    public final XRuntimeM3uMoviesActivity.MoviesAdapter.PosterViewHolder item;

    public RuntimeMoviesPosterTarget(XRuntimeM3uMoviesActivity.MoviesAdapter adapter, XRuntimeM3uMoviesActivity.MoviesAdapter.PosterViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void a() {
        try {
            g1.c_2.h(item.itemView.getContext())
                    .m(R.drawable.gradient_noimage_11)
                    .z(item.movieLogo);
        } catch (Exception ignored) {}
    }

    @Override
    public void b(Drawable resource) {
        // no-op
    }
}
