/*
 * Seek bar listener that turns user drags into player seeks and refreshes the duration and
 * current-time labels; the start and stop of tracking are ignored.
 */
package com.ixbeza.iboplayer;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

public final class SeekTimeListener implements OnSeekChangeListener {
    public final ExoMoviesMobilePlayerActivity activity;

    public SeekTimeListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public final void onSeeking(SeekParams seekEvent) {
        // Only changes made by the user cause a seek; progress set from code is ignored here.
        if (seekEvent.fromUser) {
            long duration = this.activity.player.getDuration();
            AppLogger.log(AppLogger.newBuilder(VMPPBridge.decryptString(5405)), seekEvent.progress, VMPPBridge.decryptString(3993));
            // The progress is raised by one before timeFormatter.nextPosition converts it, against
            // the duration, into the millisecond position passed to seekTo.
            int nextPosition = this.activity.timeFormatter.nextPosition(seekEvent.progress + 1, duration);
            this.activity.player.seekTo(nextPosition);
            long duration2 = this.activity.player.getDuration();
            long currentPosition = this.activity.player.getCurrentPosition();
            this.activity.durationText.setText(AppLogger.newBuilder("").append(this.activity.timeFormatter.formatTime(duration2)).toString());
            // The current time is capped at the duration: for example, a position of 61000 with a
            // duration of 60000 shows the duration's text.
            if (currentPosition > duration2) {
                this.activity.currentTimeText.setText(AppLogger.newBuilder("").append(this.activity.timeFormatter.formatTime(duration2)).toString());
            } else {
                this.activity.currentTimeText.setText(AppLogger.newBuilder("").append(this.activity.timeFormatter.formatTime(currentPosition)).toString());
            }
        }
    }
}
