/*
 * Click listener that keeps the activity, an EditText, a ChannelCategory and a Dialog in public
 * final fields; each click passes this object and the clicked view to VMPPBridge.invoke, so the
 * typed text, the category and the dialog are reachable through that one argument.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.ChannelCategory;

import noxid.fox.sckit.VMPPBridge;

public final class FavouriteClickListener implements View.OnClickListener {
    public final ONExoTvPlayerActivity activity;
    public final EditText input;
    public final ChannelCategory category;
    public final Dialog dialog;

    public FavouriteClickListener(ONExoTvPlayerActivity oNExoTvPlayerActivity, EditText editText, ChannelCategory channelCategory, Dialog dialog) {
        this.activity = oNExoTvPlayerActivity;
        this.input = editText;
        this.category = channelCategory;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(4142, new Object[]{this, view});
    }
}
