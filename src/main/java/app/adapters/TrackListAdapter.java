/*
 * Lists ChannelInfo tracks on item_track as rows labelled with position plus one and the track
 * name. A check icon marks the row whose position equals the track's selectedIndex. Inflated rows
 * are reused through a holder stored in the view's tag.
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

public final class TrackListAdapter extends ArrayAdapter<ChannelInfo> {
    /**
     * Shared with super as the backing list, and read directly by position in getView.
     */
    public ArrayList<ChannelInfo> tracks;

    public TrackListAdapter(Context context, ArrayList arrayList) {
        super(context, R.layout.item_track, arrayList);
        this.tracks = arrayList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ChannelInfo trackInfo = tracks.get(i);
        TrackListViewHolder viewHolder;

        // Only a missing recycled view triggers inflation and child lookup. Otherwise the stored
        // holder is reused.
        if (view == null) {
            viewHolder = new TrackListViewHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_track, viewGroup, false);
            viewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
            viewHolder.selectedIcon = (ImageView) view.findViewById(R.id.sel_track_iv);

            view.setTag(viewHolder);
        } else {
            viewHolder = (TrackListViewHolder) view.getTag();
        }

        Log.d(VMPPBridge.decryptString(3861),"getView: " + i);

        // A track named "Off" at position 0 is labelled "1- Off".
        viewHolder.titleView.setText((i + 1) + "- " + trackInfo.name);

        // The icon appears only where selectedIndex equals this position. INVISIBLE keeps the
        // layout width constant.
        if(trackInfo.selectedIndex == i){
            viewHolder.selectedIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Caches the title and icon views of one track row.
     */
    public static final class TrackListViewHolder {
        public TextView titleView;
        public ImageView selectedIcon;
    }
}
