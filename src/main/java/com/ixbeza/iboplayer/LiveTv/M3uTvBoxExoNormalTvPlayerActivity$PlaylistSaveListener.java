/*
 * Click listener built with the activity, an EditText, a ChannelGroup and a Dialog, each kept in a
 * public final field. Each click passes this listener and the view to VMPPBridge.invoke under id
 * 4319, so the handler receives all four values through the listener.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.ChannelGroup;

import noxid.fox.sckit.VMPPBridge;

/**
 * Dialog button click listener for a channel group.
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$PlaylistSaveListener implements View.OnClickListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;
  public final EditText text;
  public final ChannelGroup group;
  public final Dialog dialog;

  public M3uTvBoxExoNormalTvPlayerActivity$PlaylistSaveListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity, EditText editText, ChannelGroup listName2, Dialog dialog) {
      this.activity = mPlayerActivity;
      this.text = editText;
      this.group = listName2;
      this.dialog = dialog;
  }

  @Override
  public void onClick(View preView) {
      VMPPBridge.invoke(4319, new Object[]{this, preView});
  }
}
