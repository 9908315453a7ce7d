/*
 * Click handler that saves a new playlist from four text inputs. Unlike EditSaveClickListener it
 * has no item and no editing flag, and it passes itself and the clicked view to VMPPBridge.invoke
 * handler 1254.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.EditText;

import noxid.fox.sckit.VMPPBridge;

public final class PlaylistSaveClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final EditText urlInput;
    public final EditText titleInput;
    public final EditText subtitleInput;
    public final EditText valueInput;

    /**
     * The parameter order matches the field order: url, title, subtitle, value.
     */
    public PlaylistSaveClickListener(final SettingsActivity activity,
                                     final EditText urlInput,
                                     final EditText titleInput,
                                     final EditText subtitleInput,
                                     final EditText valueInput) {
        this.activity = activity;
        this.urlInput = urlInput;
        this.titleInput = titleInput;
        this.subtitleInput = subtitleInput;
        this.valueInput = valueInput;
    }

    @Override
    public final void onClick(final View v) {
        // Handler 1254 receives the inputs through this listener.
        VMPPBridge.invoke(1254, new Object[]{this, v});
    }
}
