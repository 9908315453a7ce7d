/*
 * Runnable tied to a KeyEventHandler that hands each run, with itself, to VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class HideControlsRunnable implements Runnable {
    public final KeyEventHandler handler;

    public HideControlsRunnable(KeyEventHandler keyEventHandler) {
        this.handler = keyEventHandler;
    }

    public final void run() {
        VMPPBridge.invoke(1674, new Object[]{this});
    }
}
