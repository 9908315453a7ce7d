package sort;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;

import java.util.Comparator;

/**
 * The orders the live screens sort their lists in: each list keeps its stored place (a category's
 * index, a channel's list position), so an order saved after rearranging comes back as it was.
 */
public final class SortOrders {
    public static final Comparator<CategoryResult> byCategory =
            Comparator.comparingInt(category -> category.index);
    public static final Comparator<StreamRecord> byChannelName =
            Comparator.comparingInt(channel -> channel.position);
    public static final Comparator<StreamRecord> byFavouriteName = byChannelName;
    public static final Comparator<StreamRecord> byFavouriteChannel = byChannelName;

    private SortOrders() {
    }
}
