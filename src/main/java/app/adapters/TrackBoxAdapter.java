/*
 * Lists ChannelInfo tracks on item_track_box as numbered rows reading "n- name". An icon marks the
 * row whose position equals the track's selectedIndex. Rows are inflated once and rebound through
 * a holder kept in the view's tag.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.ArrayList;

import app.listeners.ChannelInfo;
import noxid.fox.sckit.VMPPBridge;

public final class TrackBoxAdapter extends ArrayAdapter<ChannelInfo> {
    /**
     * The same list handed to super. getView reads positions from this field rather than through
     * getItem.
     */
    public ArrayList<ChannelInfo> tracks;

    public TrackBoxAdapter(Context context, ArrayList arrayList) {
        super(context, R.layout.item_track_box, arrayList);
        this.tracks = arrayList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ChannelInfo trackInfo = tracks.get(i);
        TrackBoxViewHolder viewHolder;

        // Inflate and cache child views for a new row, or reuse the holder of a recycled one.
        if (view == null) {
            viewHolder = new TrackBoxViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_track_box, viewGroup, false);
            viewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
            viewHolder.selectedIcon = (ImageView) view.findViewById(R.id.sel_track_iv);

            view.setTag(viewHolder);
        } else {
            viewHolder = (TrackBoxViewHolder) view.getTag();
        }

        Log.d(VMPPBridge.decryptString(3871),"getView: " + i);

        // Rows are numbered from one, so a track named "English" at position 2 shows "3- English".
        viewHolder.titleView.setText((i + 1) + "- " + trackInfo.name);

        // Shown only where the track's stored index matches this row. INVISIBLE keeps the icon's
        // space so titles align.
        if(trackInfo.selectedIndex == i){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Caches the title and check icon of one track row.
     */
    public static final class TrackBoxViewHolder {
        public TextView titleView;
        public ImageView selectedIcon;
    }
}
