/*
 * Click listener that captures an EditText, a MovieCategory, a Dialog and the activity when it is
 * built, then hands each click to VMPPBridge.invoke. It passes itself and the view, so the bridge
 * call reaches all four captured values through this object's fields.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

public final class EditTextConfirmClick implements android.view.View.OnClickListener {

    public final EditText myeditText;
    public final MovieCategory myinfoModel;
    public final Dialog myevent;
    public final MoviesOneActivity activity;
    /**
     * All four values are fixed at construction, so one listener always acts on the same field,
     * category and dialog.
     */
    public EditTextConfirmClick(MoviesOneActivity mainactivity, EditText edittext, MovieCategory infomodel, Dialog dialog) {

        activity = mainactivity;
        myeditText = edittext;
        myinfoModel = infomodel;
        myevent = dialog;

    }

    public final void onClick(View view)
    {
        VMPPBridge.invoke(4850, new Object[] {
            this, view
        });
    }
}
