/*
 * When run, it passes only itself to VMPPBridge.invoke; the SettingPicListener it was built with
 * is reachable through the listener field.
 */
package app.listeners;

import noxid.fox.sckit.VMPPBridge;

/**
 * Runnable bound to a {@link SettingPicListener}.
 */
public final class DelayedClickRunnable implements Runnable {

    public final SettingPicListener listener;

    public DelayedClickRunnable(SettingPicListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        VMPPBridge.invoke(3462, new Object[]{this});
    }
}
