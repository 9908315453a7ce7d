/*
 * Click listener for a dialog on the movies screen. It holds the activity, the dialog's EditText,
 * a CategoryInfo and the Dialog itself, and it hands every click, with itself and the clicked
 * view, to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.listeners.CategoryInfo;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesDialogClickListener implements View.OnClickListener {
    public final MoviesActivity activity;
    public final EditText searchInput;
    public final CategoryInfo inputHelper;
    public final Dialog dialog;

    public MoviesDialogClickListener(MoviesActivity activity, EditText editText, CategoryInfo categoryInfo, Dialog dialog1) {

        this.activity = activity;
        this.searchInput = editText;
        this.inputHelper = categoryInfo;
        this.dialog = dialog1;

    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(1885, new Object[]{this, view});
    }

}
