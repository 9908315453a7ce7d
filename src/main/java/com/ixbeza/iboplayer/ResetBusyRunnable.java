package com.ixbeza.iboplayer;

/**
 * Clears the activity's isBusy flag, reaching the activity through an ItemLongClickListener.
 */
public final class ResetBusyRunnable implements Runnable {
    public final ItemLongClickListener listener;

    public ResetBusyRunnable(ItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.isBusy = false;
    }
}
