package com.ixbeza.iboplayer.LiveTv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Vector;

import app.iptv.model.Channel;

/**
 * Channel rows of the M3U live screen: each row is the layout's text view and shows the playlist
 * entry's name. The list is the screen's own vector, so refilling it and notifying shows the new
 * group.
 */
public final class ChannelAdapter2 extends ArrayAdapter<Channel> {

    public ChannelAdapter2(Context context, int layout, Vector<Channel> channels) {
        super(context, layout, channels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).name);
        return row;
    }
}
