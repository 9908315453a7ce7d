package com.ixbeza.iboplayer;

/**
 * Only hides the system UI, and only while returnToHome is set.
 */
public final class HomeRedirectRunnable implements Runnable {
    public final SystemUiVisibilityListener listener;

    public HomeRedirectRunnable(SystemUiVisibilityListener listener) {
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
