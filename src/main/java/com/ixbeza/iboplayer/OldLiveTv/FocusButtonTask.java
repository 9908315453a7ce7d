/*
 * Runnable that makes the activity's focusButton focusable again, reaching the activity through
 * the ButtonKeyListener it was built with.
 */
package com.ixbeza.iboplayer.OldLiveTv;

public final class FocusButtonTask implements Runnable {
    public final ButtonKeyListener listener;

    public FocusButtonTask(ButtonKeyListener buttonKeyListener) {
        this.listener = buttonKeyListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.activity.focusButton.setFocusable(true);
    }
}
