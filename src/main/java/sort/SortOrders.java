/*
 * Each field holds the comparator object from sorting.Comparators itself, so either name sorts the
 * same way.
 */
package sort;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;

import java.util.Comparator;

import sorting.Comparators;

/** The TV-box screen's names for the live screens' orders (see sorting.Comparators). */
public final class SortOrders {
    public static final Comparator<CategoryResult> byCategory = Comparators.categorySortComparator;
    public static final Comparator<StreamRecord> byChannelName = Comparators.channelnamesortComparator;
    /**
     * This orders by stored list position, and byFavouriteChannel below is this same comparator
     * object.
     */
    public static final Comparator<StreamRecord> byFavouriteName = Comparators.favSortComparator;
    public static final Comparator<StreamRecord> byFavouriteChannel = Comparators.favouriteSortComparator;

    /**
     * The class only holds static fields and is never instantiated.
     */
    private SortOrders() {
    }
}
