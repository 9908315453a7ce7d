/*
 * Runnable that keeps an ImageDialogClickListener as its holder. When run, it passes only itself
 * to VMPPBridge.invoke under id 4379.
 */
package app.listeners;

import noxid.fox.sckit.VMPPBridge;

public final class ImageDialogRunnable implements Runnable {

    public final ImageDialogClickListener holder;

    public ImageDialogRunnable(ImageDialogClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        VMPPBridge.invoke(4379, new Object[]{this});
    }
}
