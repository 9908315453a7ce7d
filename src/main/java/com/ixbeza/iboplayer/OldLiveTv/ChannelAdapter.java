package com.ixbeza.iboplayer.OldLiveTv;

import android.content.Context;

import java.util.Vector;

import app.adapters.ChannelAdapter2;
import app.iptv.model.LiveStream;

/** The channel list rows of ONExoTvPlayerActivity: one stream name per row. */
public final class ChannelAdapter extends ChannelAdapter2 {

    public ChannelAdapter(Context context, int layout, Vector<LiveStream> channels) {
        super(context, layout, channels);
    }
}
