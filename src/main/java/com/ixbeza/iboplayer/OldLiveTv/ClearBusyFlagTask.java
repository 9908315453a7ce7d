/*
 * Runnable that clears the activity's busy flag, reached through the ChannelLongClickListener it
 * holds, so ChannelClickListener accepts clicks again.
 */
package com.ixbeza.iboplayer.OldLiveTv;

public final class ClearBusyFlagTask implements Runnable {
    public final ChannelLongClickListener listener;

    public ClearBusyFlagTask(ChannelLongClickListener channelLongClickListener) {
        this.listener = channelLongClickListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.activity.busy = false;
    }
}
