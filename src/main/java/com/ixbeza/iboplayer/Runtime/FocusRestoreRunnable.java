/*
 * Sets the fragment container's descendant focusability to 262144,
 * ViewGroup.FOCUS_AFTER_DESCENDANTS, so its children can take focus again.
 */
package com.ixbeza.iboplayer.Runtime;

public final class FocusRestoreRunnable implements Runnable {
    public final XRuntimeM3uSeriesActivity activity;

    public FocusRestoreRunnable(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.fragmentContainer.setDescendantFocusability(262144);
    }
}
