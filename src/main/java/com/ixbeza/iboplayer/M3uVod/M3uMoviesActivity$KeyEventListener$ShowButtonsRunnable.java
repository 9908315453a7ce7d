/*
 * Runnable that makes the activity's banner image and back button visible again, reaching the
 * activity through the KeyEventListener it holds.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;

public final class M3uMoviesActivity$KeyEventListener$ShowButtonsRunnable implements Runnable {
    public final M3uMoviesActivity$KeyEventListener listener;

    @Override
    public final void run() {
        // Acts only when both views exist; if either one is null, neither changes.
        if (!(this.listener.activity.bannerImage == null || this.listener.activity.backButton == null)) {
            this.listener.activity.bannerImage.setVisibility(View.VISIBLE);
            this.listener.activity.backButton.setVisibility(View.VISIBLE);
        }
    }

    public M3uMoviesActivity$KeyEventListener$ShowButtonsRunnable(M3uMoviesActivity$KeyEventListener keyEventListener) {
        this.listener = keyEventListener;
    }
}
