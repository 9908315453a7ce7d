/*
 * Click handler that closes the subscription screen and every activity below it in the same task,
 * through finishAffinity.
 */
package com.ixbeza.iboplayer;

import android.view.View;

public final class ExitClickListener implements
            View.OnClickListener {
        public final SubscriptionActivity activity;

        public ExitClickListener(SubscriptionActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void onClick(View v) {
            activity.finishAffinity();
        }
    }
