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
        return MovieComparator.byName(first.name, second.name);
    }
}
