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
        return byName(first.name, second.name);
    }

    /** Names ignoring case, missing or empty names last; the series browser sorts with it too. */
    public static int byName(String first, String second) {
        boolean firstUnnamed = first == null || first.isEmpty();
        boolean secondUnnamed = second == null || second.isEmpty();
        if (firstUnnamed || secondUnnamed) {
            return Boolean.compare(firstUnnamed, secondUnnamed);
        }
        return first.compareToIgnoreCase(second);
    }
}
