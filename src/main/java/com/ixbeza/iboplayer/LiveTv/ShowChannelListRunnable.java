/*
 * Runnable that makes the activity's channelList visible when run; it does not touch focus or
 * selection.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;

public final class ShowChannelListRunnable implements Runnable {
    public final TvBoxExoNormalTvPlayerActivity activity;

    public ShowChannelListRunnable(TvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.channelList.setVisibility(View.VISIBLE);
    }
}
