package sorting;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;

import java.util.Comparator;

/**
 * The orders the live screens sort their lists in. The channel list of a category goes by channel
 * name, ignoring case; categories go by their stored index and favourites by their stored list
 * position, so an order saved after rearranging comes back as it was, whatever order the rows are
 * read in.
 */
public final class Comparators {
    public static final Comparator<CategoryResult> categorySortComparator =
            Comparator.comparingInt(category -> category.index);
    public static final Comparator<StreamRecord> channelnamesortComparator =
            Comparator.comparing(channel -> channel.idname, String.CASE_INSENSITIVE_ORDER);
    public static final Comparator<StreamRecord> favSortComparator =
            Comparator.comparingInt(channel -> channel.position);
    public static final Comparator<StreamRecord> favouriteSortComparator = favSortComparator;

    private Comparators() {
    }
}
