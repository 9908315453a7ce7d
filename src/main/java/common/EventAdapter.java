package common;

import android.content.Context;

import java.util.Vector;

import app.iptv.model.SeriesInfo;
import app.listeners.EpgListingAdapter;

/** The archived events of EpgListingsActivity on a large screen: the phone list's rows. */
public final class EventAdapter extends EpgListingAdapter {

    public EventAdapter(Vector<SeriesInfo> items, Context context) {
        super(items, context);
    }
}
