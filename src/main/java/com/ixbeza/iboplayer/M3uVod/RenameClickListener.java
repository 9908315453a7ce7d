/*
 * Click listener holding the activity, an EditText, a MovieListResult and a dialog, all set once
 * in the constructor; a click passes itself and the clicked view to VMPPBridge.invoke with id
 * 3778, so the input, the result and the dialog reach that call only through these fields.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.MovieListResult;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener for rename dialog confirm button
 */
public final class RenameClickListener implements View.OnClickListener {
    public final M3uMoviesMobileActivity activity;
    public final EditText input;
    public final MovieListResult result;
    public final Dialog dialog;

    public RenameClickListener(M3uMoviesMobileActivity m, EditText et, MovieListResult r, Dialog d) {
        this.activity = m;
        this.input = et;
        this.result = r;
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(3778, new Object[]{this, v}); return;
    }
}
