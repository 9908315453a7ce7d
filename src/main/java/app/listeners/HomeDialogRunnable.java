/*
 * Runnable that keeps a HomeDialogClickListener in a public field and, when run, passes only
 * itself to VMPPBridge.invoke.
 */
package app.listeners;

import noxid.fox.sckit.VMPPBridge;

public final class HomeDialogRunnable implements Runnable {
    public final HomeDialogClickListener listener;

    public HomeDialogRunnable(HomeDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        VMPPBridge.invoke(598, new Object[]{this});
    }
}
