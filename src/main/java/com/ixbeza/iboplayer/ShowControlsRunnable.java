/*
 * Runnable that shows the activity's leftArrow and playButton again after FocusChangeHandler has
 * made them invisible.
 */
package com.ixbeza.iboplayer;

public final class ShowControlsRunnable implements Runnable {
    public final KeyEventHandler handler;

    public ShowControlsRunnable(KeyEventHandler keyEventHandler) {
        this.handler = keyEventHandler;
    }

    public final void run() {
        // Both must be non-null, or neither is changed; 0 is View.VISIBLE.
        if (this.handler.activity.leftArrow != null && this.handler.activity.playButton != null) {
            this.handler.activity.leftArrow.setVisibility(0);
            this.handler.activity.playButton.setVisibility(0);
        }
    }
}
