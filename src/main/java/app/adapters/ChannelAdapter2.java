package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Vector;

import app.iptv.model.LiveStream;

/**
 * Channel rows of the live lists: each row is the layout's text view and shows the stream's name.
 * The list is the caller's own vector, so refilling it and notifying shows the new channels.
 */
public class ChannelAdapter2 extends ArrayAdapter<LiveStream> {

    public ChannelAdapter2(Context context, int layout, Vector<LiveStream> channels) {
        super(context, layout, channels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).name);
        return row;
    }
}
