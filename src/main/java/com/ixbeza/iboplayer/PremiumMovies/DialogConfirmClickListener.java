/*
 * Click handler for a dialog's confirm button. It carries the activity, the dialog's text field, a
 * movie category and the dialog itself, and hands itself and the clicked view to VMPPBridge.invoke
 * with id 2277.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final XPremiumM3uMoviesActivity activity;
    public final EditText text;
    public final MovieCategory category;
    public final Dialog dialog;

    public DialogConfirmClickListener(XPremiumM3uMoviesActivity activity, EditText text, MovieCategory category, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2277, new Object[]{this, view});
    }
}
