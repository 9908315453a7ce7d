/*
 * Runnable that hides the system bars again on the series detail screen, only if hasHomeRedirect
 * is set when it runs.
 */
package com.ixbeza.iboplayer;

    public final class HomeRedirectTask implements Runnable {
        public final SeriesSystemUiListener owner;

        public HomeRedirectTask(SeriesSystemUiListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            if (owner.activity.hasHomeRedirect) {
                HomeActivity.hideSystemUi(owner.activity);
            }
        }
    }
