package com.ixbeza.iboplayer.PremiumMovies;

import java.util.Comparator;

import app.iptv.model.ChannelItem;

/**
 * Order of the series browser's sorted list. Its order rule is not in the first commit: it ranks
 * all entries equal, so the stable sort keeps the catalog order.
 */
public final class EntryComparator implements Comparator<ChannelItem> {
    @Override
    public final int compare(ChannelItem first, ChannelItem second) {
        return 0;
    }
}
