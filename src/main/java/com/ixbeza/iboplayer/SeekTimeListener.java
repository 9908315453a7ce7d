package com.ixbeza.iboplayer;

import util.AppLogger;

import noxid.fox.sckit.VMPPBridge;

public final class SeekTimeListener implements r6.g_2 {
    public final ExoMoviesMobilePlayerActivity activity;

    public SeekTimeListener(ExoMoviesMobilePlayerActivity exoMoviesMobilePlayerActivity) {
        this.activity = exoMoviesMobilePlayerActivity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(r6.h seekEvent) {
        if (seekEvent.b) {
            long duration = this.activity.player.getDuration();
            AppLogger.log(AppLogger.newBuilder(VMPPBridge.decryptString(5405)), seekEvent.a, VMPPBridge.decryptString(3993));
            int nextPosition = this.activity.timeFormatter.nextPosition(seekEvent.a + 1, duration);
            this.activity.player.seekTo(nextPosition);
            long duration2 = this.activity.player.getDuration();
            long currentPosition = this.activity.player.getCurrentPosition();
            this.activity.durationText.setText(AppLogger.newBuilder("").append(this.activity.timeFormatter.formatTime(duration2)).toString());
            if (currentPosition > duration2) {
                this.activity.currentTimeText.setText(AppLogger.newBuilder("").append(this.activity.timeFormatter.formatTime(duration2)).toString());
            } else {
                this.activity.currentTimeText.setText(AppLogger.newBuilder("").append(this.activity.timeFormatter.formatTime(currentPosition)).toString());
            }
        }
    }
}
