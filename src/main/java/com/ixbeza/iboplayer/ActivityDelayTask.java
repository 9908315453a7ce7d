/*
 * Runnable that, when run, passes itself to bridge call 1311; that call can reach the settings
 * activity through the held field.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class ActivityDelayTask implements Runnable {
        public final SettingActivity activity;

        public ActivityDelayTask(SettingActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void run() {
            VMPPBridge.invoke(1311, new Object[]{this});
        }
    }
