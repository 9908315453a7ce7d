/*
 * Runnable that makes firstFocusButton and secondFocusButton focusable again, reaching them
 * through the owner's activity field; both buttons must already exist when it runs, or it throws.
 */
package com.ixbeza.iboplayer.LiveTv;

public final class EnableFocusButtonsRunnable implements Runnable {
    public final FocusButtonsOwner owner;

    public EnableFocusButtonsRunnable(FocusButtonsOwner overlayActivity) {
        this.owner = overlayActivity;
    }

    @Override
    public final void run() {
        TvBoxExoTvPlayerActivity activity = owner.activity;
        activity.firstFocusButton.setFocusable(true);
        activity.secondFocusButton.setFocusable(true);
    }
}
