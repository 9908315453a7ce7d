/*
 * Hands an OK click to VMPPBridge.invoke under id 438 along with this listener. The listener
 * carries the activity, the EditText to read, the MovieCategory involved and the Dialog, all fixed
 * at construction, so the handler reaches all four through it.
 */
package com.ixbeza.iboplayer.Runtime;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

public final class DialogOkClickListener implements View.OnClickListener {
    public final XRuntimeM3uMoviesActivity activity;
    public final EditText input;
    public final MovieCategory category;
    public final Dialog dialog;

    public DialogOkClickListener(XRuntimeM3uMoviesActivity activity, EditText input, MovieCategory category, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(438, new Object[]{this, v});
    }
}
