/*
 * Click listener that keeps the activity, an EditText and a Dialog in public final fields; each
 * click passes this object and the clicked view to VMPPBridge.invoke, so the entered text and the
 * dialog are reachable there.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import noxid.fox.sckit.VMPPBridge;

public final class InputConfirmListener implements View.OnClickListener {
    public final ONExoTvPlayerActivity activity;
    public final EditText input;
    public final Dialog dialog;

    public InputConfirmListener(ONExoTvPlayerActivity oNExoTvPlayerActivity, EditText editText, Dialog dialog) {
        this.activity = oNExoTvPlayerActivity;
        this.input = editText;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VMPPBridge.invoke(4320, new Object[]{this, view});
    }
}
