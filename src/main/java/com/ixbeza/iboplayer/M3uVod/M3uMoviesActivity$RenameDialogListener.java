/*
 * Click handler for a rename dialog. It holds the activity, an EditText, a MovieListResult and the
 * Dialog, and passes the number 2751, itself and the clicked view to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.MovieListResult;

import noxid.fox.sckit.VMPPBridge;

public final class M3uMoviesActivity$RenameDialogListener implements View.OnClickListener {
    public final M3uMoviesActivity activity;
    public final EditText nameInput;
    public final MovieListResult item;
    public final Dialog dialog;

    /**
     * All four values are fixed at construction.
     */
    public M3uMoviesActivity$RenameDialogListener(M3uMoviesActivity m3uMoviesActivity, EditText editText, MovieListResult movieListResult, Dialog dialog2) {
        this.activity = m3uMoviesActivity;
        this.nameInput = editText;
        this.item = movieListResult;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2751, new Object[]{ this, view });
    }
}
