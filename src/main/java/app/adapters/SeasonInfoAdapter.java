/*
 * Adapter for SeasonInfo rows on season_mobile_info_layout. Its getView passes the adapter, the
 * position, the recycled view and the parent to VMPPBridge.invoke, and returns the result cast to
 * View.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

import app.iptv.model.SeasonInfo;
import noxid.fox.sckit.VMPPBridge;

public final class SeasonInfoAdapter extends ArrayAdapter<SeasonInfo> {
    public SeasonInfoAdapter(Vector<SeasonInfo> vector, Context context) {
        super(context, R.layout.season_mobile_info_layout, vector);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return (View) VMPPBridge.invoke(4905, new Object[]{this, i, view, viewGroup});
    }

    public static final class SeasonInfoViewHolder {
        public TextView titleView;
        public TextView valueView;
    }
}
