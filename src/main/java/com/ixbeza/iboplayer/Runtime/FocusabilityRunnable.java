/*
 * Sets fragmentContainer to FOCUS_AFTER_DESCENDANTS (0x40000), so the container takes focus only
 * when none of its children want it.
 */
package com.ixbeza.iboplayer.Runtime;

public final class FocusabilityRunnable implements Runnable {
    public final XRuntimeM3uMoviesActivity activity;

    public FocusabilityRunnable(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.fragmentContainer.setDescendantFocusability(0x40000);
    }
}
