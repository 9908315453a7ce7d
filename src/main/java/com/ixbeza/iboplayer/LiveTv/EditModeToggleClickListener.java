/*
 * Toggles the channel panel on click: when isListExpanded is false it calls showChannelPanel,
 * otherwise applyPlayerLayout, which restores the list layout and clears isListExpanded.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;

public final class EditModeToggleClickListener implements View.OnClickListener {
    public final TvBoxExoNormalTvPlayerActivity activity;

    public EditModeToggleClickListener(TvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.isListExpanded) {
            activity.showChannelPanel();
        } else {
            activity.applyPlayerLayout();
        }
    }
}
