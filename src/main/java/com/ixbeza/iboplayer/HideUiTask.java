/*
 * Runnable that hides the system bars again on the subscription screen, but only if hideUiEnabled
 * is set when it runs.
 */
package com.ixbeza.iboplayer;

public final class HideUiTask implements Runnable {
        public final SubscriptionSystemUiListener owner;

        public HideUiTask(SubscriptionSystemUiListener owner) {
            this.owner = owner;
        }
        @Override
        public final void run() {
            if (owner.activity.hideUiEnabled) {
                SubscriptionActivity.hideSystemUi(owner.activity);
            }
        }
    }
