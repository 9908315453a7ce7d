/*
 * Click handler that saves an add or edit form for a server item. It holds the activity, the item,
 * four text inputs and an editing flag, and passes itself with the clicked view to
 * VMPPBridge.invoke handler 1498.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.EditText;

import app.iptv.model.ServerItem;

import noxid.fox.sckit.VMPPBridge;

public final class EditSaveClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final ServerItem item;
    public final EditText titleInput;
    public final EditText subtitleInput;
    public final EditText urlInput;
    public final EditText valueInput;
    /**
     * Passed in by the caller; this class stores it without reading it.
     */
    public final boolean isEditing;

    /**
     * The parameter order (url, title, subtitle, value) differs from the field order, so callers
     * must pass urlInput third.
     */
    public EditSaveClickListener(final SettingsActivity activity, final ServerItem item, final EditText urlInput, final EditText titleInput, final EditText subtitleInput, final EditText valueInput, final boolean isEditing) {
        this.activity = activity;
        this.item = item;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.urlInput = urlInput;
        this.valueInput = valueInput;
        this.isEditing = isEditing;
    }

    @Override
    public final void onClick(final View v) {
        // All save logic runs in handler 1498, which receives this listener and its fields.
        VMPPBridge.invoke(1498, new Object[]{this, v});
    }
}
