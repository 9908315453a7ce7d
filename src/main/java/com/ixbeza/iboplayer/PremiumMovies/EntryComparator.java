package com.ixbeza.iboplayer.PremiumMovies;

import java.util.Comparator;

import app.iptv.model.ChannelItem;

/**
 * Order of the series browser's sorted list: by the name the grid shows, ignoring case. Series
 * without a name come last.
 */
public final class EntryComparator implements Comparator<ChannelItem> {
    @Override
    public final int compare(ChannelItem first, ChannelItem second) {
        boolean firstUnnamed = first.name == null || first.name.isEmpty();
        boolean secondUnnamed = second.name == null || second.name.isEmpty();
        if (firstUnnamed || secondUnnamed) {
            return Boolean.compare(firstUnnamed, secondUnnamed);
        }
        return first.name.compareToIgnoreCase(second.name);
    }
}
