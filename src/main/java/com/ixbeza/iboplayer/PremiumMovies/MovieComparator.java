package com.ixbeza.iboplayer.PremiumMovies;

import java.util.Comparator;

import app.iptv.model.LiveChannel;

/**
 * Order of the movie browser's sorted tab: by the name the grid shows, ignoring case. Movies
 * without a name come last.
 */
public final class MovieComparator implements Comparator<LiveChannel> {
    @Override
    public final int compare(LiveChannel first, LiveChannel second) {
        boolean firstUnnamed = first.name == null || first.name.isEmpty();
        boolean secondUnnamed = second.name == null || second.name.isEmpty();
        if (firstUnnamed || secondUnnamed) {
            return Boolean.compare(firstUnnamed, secondUnnamed);
        }
        return first.name.compareToIgnoreCase(second.name);
    }
}
