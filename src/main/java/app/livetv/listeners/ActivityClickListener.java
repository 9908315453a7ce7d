package app.livetv.listeners;

import android.view.View;

import com.ixbeza.iboplayer.LiveTv.M3uTvBoxExoNormalTvPlayerActivity;

import noxid.fox.sckit.VMPPBridge;

// Click listener for M3uTvBoxExoNormalTvPlayerActivity.
public final class ActivityClickListener implements View.OnClickListener {
    public final M3uTvBoxExoNormalTvPlayerActivity activity;

    public ActivityClickListener(M3uTvBoxExoNormalTvPlayerActivity activity) {
        this.activity = activity;
    }

    // The click handling runs inside the VMPPBridge virtual machine.
    @Override
    public final void onClick(View v) {
        // The argument array holds this listener, which carries activity, and the clicked view.
        VMPPBridge.invoke(4381, new Object[]{this, v});
    }
}
