/*
 * Click listener that captures the activity, a text input, a CategoryResult and a dialog in final
 * fields. Each click is forwarded to VMPPBridge.invoke with this listener and the clicked view as
 * its arguments, so the captured fields reach the handler through the listener.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.CategoryResult;

import noxid.fox.sckit.VMPPBridge;

public final class RenameCategoryClickListener implements View.OnClickListener {
    public final TvBoxExoNormalTvPlayerActivity activity;
    public final EditText nameInput;
    public final CategoryResult category;
    public final Dialog dialog;

    public RenameCategoryClickListener(TvBoxExoNormalTvPlayerActivity activity, EditText nameInput,
            CategoryResult category, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3084, new Object[]{this, view});
    }
}
