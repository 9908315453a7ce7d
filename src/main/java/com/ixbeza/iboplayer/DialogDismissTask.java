/*
 * Runnable that hands itself to bridge call 4322; from there the click listener, and through it
 * the dialog, are reachable.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class DialogDismissTask implements Runnable {
        public final DialogItemClickListener owner;

        public DialogDismissTask(DialogItemClickListener owner) {
            this.owner = owner;
        }
        @Override
        public final void run() {
            VMPPBridge.invoke(4322, new Object[]{this});
        }
    }
