/*
 * Visibility listener for the subscription screen that forwards each system UI change and its flag
 * bits to bridge call 15. HideUiTask reaches the activity through this listener's field.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class SubscriptionSystemUiListener implements View.OnSystemUiVisibilityChangeListener {
        public final SubscriptionActivity activity;

        public SubscriptionSystemUiListener(SubscriptionActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void onSystemUiVisibilityChange(int visibility) {
            VMPPBridge.invoke(15, new Object[]{this, visibility});
        }
    }
