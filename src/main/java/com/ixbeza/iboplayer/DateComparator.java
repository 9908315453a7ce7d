package com.ixbeza.iboplayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Orders the date entries of EpgListingsActivity ("dd MMMM yyyy", the form its events are matched
 * against) from the earliest day to the latest.
 */
public final class DateComparator implements Comparator<String> {
    public final SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");

    @Override
    public int compare(String first, String second) {
        try {
            return format.parse(first).compareTo(format.parse(second));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
