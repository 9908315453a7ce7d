/*
 * Runnable holding a SettingsOptionClickListener. Running it passes only this runnable to
 * VMPPBridge.invoke under id 4584.
 */
package app.listeners;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsClickRunnable implements Runnable {

    public final SettingsOptionClickListener holder;

    public SettingsClickRunnable(SettingsOptionClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        VMPPBridge.invoke(4584, new Object[]{this});
    }
}
