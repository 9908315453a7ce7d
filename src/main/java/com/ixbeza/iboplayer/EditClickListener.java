/*
 * Click handler for an edit action on one server item. It carries the activity, the item and two
 * text inputs, and hands itself and the clicked view to VMPPBridge.invoke handler 1501, which
 * receives these public fields through the listener object.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.EditText;

import app.iptv.model.ServerItem;

import noxid.fox.sckit.VMPPBridge;

public final class EditClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final ServerItem item;
    public final EditText titleInput;
    public final EditText subtitleInput;

    public EditClickListener(final SettingsActivity activity, final ServerItem item, final EditText titleInput, final EditText subtitleInput) {
        this.activity = activity;
        this.item = item;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
    }

    @Override
    public final void onClick(final View v) {
        // Passes itself, so handler 1501 reads the item and inputs from this object.
        VMPPBridge.invoke(1501, new Object[]{this, v});
    }
}
