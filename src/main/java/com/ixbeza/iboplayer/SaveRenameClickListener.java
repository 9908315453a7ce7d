/*
 * Keeps the activity, category, dialog and text field of the category input dialog, and on each
 * click passes this listener and the view to VMPPBridge.invoke under id 4585.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for the category input dialog.
 */
public final class SaveRenameClickListener implements View.OnClickListener {
    public final MoviesMobileActivity activity;
    public final MovieCategory category;
    public final Dialog dialog;
    /**
     * The field the handler reads the entered text from, together with the category it applies to.
     */
    public final EditText text;
    public SaveRenameClickListener(MoviesMobileActivity activity, EditText text, MovieCategory category, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.category = category;
        this.dialog = dialog;
    }
    @Override public final void onClick(View view) {
        VMPPBridge.invoke(4585, new Object[]{this, view});
    }
}
