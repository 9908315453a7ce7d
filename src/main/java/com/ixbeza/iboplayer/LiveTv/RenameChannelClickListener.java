/*
 * Click listener that fixes the activity, an EditText, a CategoryResult and a Dialog in public
 * final fields at construction. Each click passes the listener itself and the clicked view to
 * VMPPBridge.invoke under id 1630, so those four values travel with it.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.CategoryResult;

import noxid.fox.sckit.VMPPBridge;

public final class RenameChannelClickListener implements View.OnClickListener {
    public final TvBoxExoTvPlayerActivity activity;
    public final EditText text;
    public final CategoryResult category;
    public final Dialog dialog;

    public RenameChannelClickListener(TvBoxExoTvPlayerActivity channelActivity, EditText editText, CategoryResult categoryResult, Dialog dialog2) {
        this.activity = channelActivity;
        this.text = editText;
        this.category = categoryResult;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(1630, new Object[]{this, view});
    }
}
