/*
 * Runnable that keeps a SettingDialogClickListener in a public field and, when run, passes only
 * itself to VMPPBridge.invoke.
 */
package app.listeners;

import noxid.fox.sckit.VMPPBridge;

/**
 * Runnable bound to a setting dialog click listener.
 */
public final class SettingDialogRunnable implements Runnable {
    public final SettingDialogClickListener listener;

    public SettingDialogRunnable(SettingDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        VMPPBridge.invoke(1652, new Object[]{this});
    }
}
