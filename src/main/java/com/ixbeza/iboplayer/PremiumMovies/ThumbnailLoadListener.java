package com.ixbeza.iboplayer.PremiumMovies;

import android.graphics.drawable.Drawable;

/**
 * Listener of the series browser's backdrop load. Its handling is not in the first commit: it
 * reacts to neither outcome, so Glide shows the image or the error drawable as requested.
 */
public final class ThumbnailLoadListener implements c2.d<Drawable> {
    @Override
    public final void a() {
    }

    @Override
    public final void b(Drawable resource) {
    }
}
