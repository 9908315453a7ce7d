/*
 * Keeps the activity, text field, channel category and dialog given at construction in public
 * final fields. Each click passes this listener and the clicked view to VMPPBridge.invoke under id
 * 60, and any returned value is ignored.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.ChannelCategory;

import noxid.fox.sckit.VMPPBridge;

public final class AddFavoriteClickListener implements View.OnClickListener {
    public final ExoMobileChannelsActivity activity;

    public final EditText text;
    public final ChannelCategory category;
    public final Dialog dialog;

    public AddFavoriteClickListener(ExoMobileChannelsActivity activity, EditText editText, ChannelCategory channelCategory, Dialog dialog) {
        this.activity = activity;
        this.text = editText;
        this.category = channelCategory;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(60, new Object[]{this, view});
    }
}
