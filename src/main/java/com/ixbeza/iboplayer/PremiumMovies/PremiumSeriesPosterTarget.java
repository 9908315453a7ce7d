package com.ixbeza.iboplayer.PremiumMovies;

import android.graphics.drawable.Drawable;

import com.ixbeza.km4kpro.R;

/**
 * Holds one series row's poster view. a() loads gradient_noimage_11 into it and prints any
 * exception, and b() leaves the view unchanged.
 */
public final class PremiumSeriesPosterTarget implements c2.d<Drawable> {
    public final XPremiumM3uSeriesActivity.PosterAdapter adapter;
    public final XPremiumM3uSeriesActivity.PosterAdapter.PosterViewHolder item;

    public PremiumSeriesPosterTarget(XPremiumM3uSeriesActivity.PosterAdapter adapter, XPremiumM3uSeriesActivity.PosterAdapter.PosterViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void a() {
        try {
            g1.c_2.h(item.itemView.getContext())
                    .m(R.drawable.gradient_noimage_11)
                    .z(item.movieLogo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void b(Drawable resource) {
        // no-op
    }
}
