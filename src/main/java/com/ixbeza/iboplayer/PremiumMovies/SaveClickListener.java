/*
 * Click listener that captures what a save action needs: the activity, a text field, a category
 * item and a dialog. Each click passes itself and the view to VMPPBridge.invoke with id 3813, so
 * the handler can reach all four captured fields through this object.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.iptv.model.CategoryItem;

import noxid.fox.sckit.VMPPBridge;

public final class SaveClickListener implements View.OnClickListener {
    public final XPremiumM3uSeriesActivity activity;
    public final EditText text;
    public final CategoryItem item;
    public final Dialog dialog;

    public SaveClickListener(XPremiumM3uSeriesActivity activity, EditText text, CategoryItem item, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(3813, new Object[]{this, view});
    }
}
