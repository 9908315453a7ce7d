package adapters;

import android.content.Context;

import java.util.Vector;

import app.iptv.model.SeriesInfo;
import app.listeners.EpgListingAdapter;

/** The archived events of EpgListingsActivity on a TV: the same rows as the phone's list. */
public final class TvEventAdapter extends EpgListingAdapter {

    public TvEventAdapter(Vector<SeriesInfo> items, Context context) {
        super(items, context);
    }
}
