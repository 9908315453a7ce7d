package app.livetv.listeners;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;

import noxid.fox.sckit.VMPPBridge;

// Runnable of TvBoxExoNormalTvPlayerActivity.
public final class StartupRunnable implements Runnable {
    public final TvBoxExoNormalTvPlayerActivity activity;

    public StartupRunnable(TvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    // The work runs inside the VMPPBridge virtual machine.
    @Override
    public final void run() {
        // The argument array holds only this runnable, whose only state is activity.
        VMPPBridge.invoke(4206, new Object[]{this});
    }
}
