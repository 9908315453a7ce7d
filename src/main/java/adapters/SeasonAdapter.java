package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Vector;

import app.iptv.model.SeasonInfo;

/** The season list adapter of the season screen: one row of the given layout per season. */
public final class SeasonAdapter extends ArrayAdapter<SeasonInfo> {

    public SeasonAdapter(Context context, int layout, Vector<SeasonInfo> seasons) {
        super(context, layout, seasons);
    }
}
