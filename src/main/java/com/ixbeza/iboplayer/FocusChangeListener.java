/*
 * When its view gains focus, this listener records that focus is in the episode area, passes focus
 * to the first item of episodeGrid and hides the seek bar thumb; when focus is lost, it clears the
 * flag and shows the thumb again.
 */
package com.ixbeza.iboplayer;

import android.util.Log;
import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final ExoMoviesMobilePlayerActivity activity;

    public FocusChangeListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            this.activity.focusInEpisodes = true;
            Log.d(VMPPBridge.decryptString(3993), VMPPBridge.decryptString(7170) + z);
            this.activity.episodeGrid.requestFocus();
            this.activity.episodeGrid.setSelection(0);
            this.activity.seekBar.hideThumb(true);
            return;
        }
        this.activity.focusInEpisodes = false;
        this.activity.seekBar.hideThumb(false);
    }
}
