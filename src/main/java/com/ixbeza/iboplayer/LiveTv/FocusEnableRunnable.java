/*
 * Runnable that sets the favourite and move buttons focusable on the activity it reaches through
 * the holder's this$0 field.
 */
package com.ixbeza.iboplayer.LiveTv;

public final class FocusEnableRunnable implements Runnable {
    public final FocusHolder holder;

    public FocusEnableRunnable(FocusHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        TvBoxExoNormalTvPlayerActivity activity = holder.this$0;
        activity.favouriteButton.setFocusable(true);
        activity.moveButton.setFocusable(true);
    }
}
