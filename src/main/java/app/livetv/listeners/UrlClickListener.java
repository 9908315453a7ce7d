package app.livetv.listeners;

import android.view.View;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;

import noxid.fox.sckit.VMPPBridge;

// Click listener of TvBoxExoNormalTvPlayerActivity bound to a string.
public final class UrlClickListener implements View.OnClickListener {
    public final TvBoxExoNormalTvPlayerActivity activity;
    public final String url;

    public UrlClickListener(TvBoxExoNormalTvPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    // The click handling runs inside the VMPPBridge virtual machine.
    @Override
    public final void onClick(View view) {
        // The argument array holds this listener, which carries activity and the fixed url, plus
        // the clicked view. Each bound string needs its own instance.
        VMPPBridge.invoke(4208, new Object[]{this, view});
    }
}
