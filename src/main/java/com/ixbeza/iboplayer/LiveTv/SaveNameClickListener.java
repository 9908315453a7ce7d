/*
 * Click listener holding the activity, a text input and a dialog. Its onClick does nothing itself
 * except pass this listener and the clicked view to VMPPBridge.invoke, which carries the three
 * fields along.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import noxid.fox.sckit.VMPPBridge;

public final class SaveNameClickListener implements View.OnClickListener {
    public final TvBoxExoNormalTvPlayerActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public SaveNameClickListener(TvBoxExoNormalTvPlayerActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2914, new Object[]{this, view});
    }
}
