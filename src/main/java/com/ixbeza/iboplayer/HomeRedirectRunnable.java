/*
 * Calls HomeActivity.hideSystemUi for the listener's SettingsActivity, but only while that
 * activity's returnToHome flag is set.
 */
package com.ixbeza.iboplayer;

public final class HomeRedirectRunnable implements Runnable {
    public final SettingsSystemUiListener listener;

    public HomeRedirectRunnable(SettingsSystemUiListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        SettingsActivity activity = this.listener.activity;
        if (activity.returnToHome) {
            HomeActivity.hideSystemUi(activity);
        }
    }
}
