package sorting;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;

import java.util.Comparator;

/**
 * The orders the live screens sort their lists in. The channel list of a category goes by channel
 * name, ignoring case; categories and favourites keep the place they are stored in (the sort is
 * stable and these compare every pair equal), so an order saved after rearranging comes back as
 * it was.
 */
public final class Comparators {
    public static final Comparator<CategoryResult> categorySortComparator = (first, second) -> 0;
    public static final Comparator<StreamRecord> channelnamesortComparator =
            Comparator.comparing(channel -> channel.idname, String.CASE_INSENSITIVE_ORDER);
    public static final Comparator<StreamRecord> favSortComparator = (first, second) -> 0;
    public static final Comparator<StreamRecord> favouriteSortComparator = favSortComparator;

    private Comparators() {
    }
}
