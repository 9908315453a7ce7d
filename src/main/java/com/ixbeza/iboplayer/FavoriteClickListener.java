/*
 * Starts playback of a server item when clicked. Items whose type equals one decrypted constant
 * play with both playChannel flags false; every other type plays with both flags true.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import app.iptv.model.ServerItem;

import noxid.fox.sckit.VMPPBridge;

public final class FavoriteClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final ServerItem item;

    public FavoriteClickListener(final SettingsActivity activity, final ServerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        try {
            // A null item makes the click do nothing.
            if (this.item != null) {
                // A null type throws a NullPointerException here, which is caught and printed, so
                // nothing plays.
                if ((this.item.type).equals(VMPPBridge.decryptString(4197))) {
                    this.activity.playChannel(this.item, false, false);
                } else {
                    // Other types are saved as the main channel and autoplayed, per playChannel's
                    // parameter names.
                    activity.playChannel(item, true, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
