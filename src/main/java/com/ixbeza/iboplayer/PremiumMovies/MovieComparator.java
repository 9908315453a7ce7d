package com.ixbeza.iboplayer.PremiumMovies;

import java.util.Comparator;

import app.iptv.model.LiveChannel;

/**
 * Order of the movie browser's sorted tab. Its order rule is not in the first commit: it ranks all
 * entries equal, so the stable sort keeps the catalog order.
 */
public final class MovieComparator implements Comparator<LiveChannel> {
    @Override
    public final int compare(LiveChannel first, LiveChannel second) {
        return 0;
    }
}
