/*
 * Click listener holding the activity, an EditText and a Dialog in public final fields. Each click
 * passes the listener and the clicked view to VMPPBridge.invoke under id 2230.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import noxid.fox.sckit.VMPPBridge;

public final class SaveChannelNameClickListener implements View.OnClickListener {
    public final TvBoxExoTvPlayerActivity activity;
    public final EditText text;
    public final Dialog dialog;

    public SaveChannelNameClickListener(TvBoxExoTvPlayerActivity channelActivity, EditText editText, Dialog dialog2) {
        this.activity = channelActivity;
        this.text = editText;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2230, new Object[]{this, view});
    }
}
