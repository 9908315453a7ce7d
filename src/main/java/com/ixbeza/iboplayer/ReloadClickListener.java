package com.ixbeza.iboplayer;

import android.view.View;

/**
 * Calls SettingsActivity.refreshChannelList on click; exceptions are printed rather than rethrown.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ReloadClickListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            this.activity.refreshChannelList();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
