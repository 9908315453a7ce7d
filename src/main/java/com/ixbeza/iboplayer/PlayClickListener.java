/*
 * Opens a server item's URL when clicked. It first shows the activity's player progress bar if one
 * exists, then calls SettingsActivity.openUrlChannel.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import app.iptv.model.ServerItem;

public final class PlayClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final ServerItem item;

    public PlayClickListener(final SettingsActivity activity, final ServerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        try {
            // A null item makes the click do nothing.
            if (this.item != null) {
                // The progress bar may not be inflated yet, so it is shown only when present.
                if (this.activity.playerProgress != null) {
                    this.activity.playerProgress.setVisibility(View.VISIBLE);
                }
                // Any exception from opening the URL is caught below and printed.
                SettingsActivity.openUrlChannel(this.activity, this.item.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
