/*
 * Drives seeking from the IndicatorSeekBar. Only progress changes made by the user move playback,
 * and the start and stop tracking callbacks do nothing. Each onSeeking call converts the bar's
 * progress to a position through the activity's progressCalculator, seeks the video view there,
 * and refreshes the duration and current-time labels.
 */
package com.ixbeza.iboplayer;

import android.util.Log;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import noxid.fox.sckit.VMPPBridge;

public final class SeekBarListener implements OnSeekChangeListener {
    public final IjkVideoPlayerActivity activity;

    public SeekBarListener(IjkVideoPlayerActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        // Progress changes set from code arrive with fromUser false and are ignored, so they never
        // trigger a seek.
        if (seekParams.fromUser) {
            long duration = this.activity.videoView.getDuration();
            StringBuilder append = new StringBuilder().append(VMPPBridge.decryptString(5405)).append(seekParams.progress);
            String tag = VMPPBridge.decryptString(6571);
            Log.d(tag, append.toString());
            IjkVideoPlayerActivity ijkVideoPlayerActivity = this.activity;
            // Progress is shifted up by one before conversion, so a bar at 0 is converted as 1;
            // progressToPosition also receives the current duration.
            int finalValue = ijkVideoPlayerActivity.progressCalculator.progressToPosition(seekParams.progress + 1, duration);
            this.activity.videoView.seekTo(finalValue);
            long newDuration = this.activity.videoView.getDuration();
            long newCurrentTime = this.activity.videoView.getCurrentPosition();
            this.activity.durationText.setText(new StringBuilder().append("").append(this.activity.progressCalculator.formatTime(newDuration)).toString());
            // Caps the shown current time at the duration. Example: a position of 125000 with a
            // duration of 120000 shows the formatted 120000.
            if (newCurrentTime > newDuration) {
                this.activity.currentTimeText.setText("" + this.activity.progressCalculator.formatTime(newDuration));
                return;
            }
            this.activity.currentTimeText.setText("" + this.activity.progressCalculator.formatTime(newCurrentTime));
        }
    }
}
