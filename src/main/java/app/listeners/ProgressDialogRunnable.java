/*
 * Runnable that carries a SettingsDialogClickListener and a ProgressDialog. Its whole body runs
 * through VMPPBridge.invoke under id 4576, with itself as the only argument.
 */
package app.listeners;

import android.app.ProgressDialog;

import noxid.fox.sckit.VMPPBridge;

public final class ProgressDialogRunnable implements Runnable {

    public final SettingsDialogClickListener clickListener;

    /**
     * Exposed so the handler receiving this runnable can reach the dialog.
     */
    public final ProgressDialog progressDialog;

    public ProgressDialogRunnable(SettingsDialogClickListener clickListener, ProgressDialog progressDialog) {
        this.clickListener = clickListener;
        this.progressDialog = progressDialog;
    }

    // The task body runs inside the protected VM.
    @Override
    public final void run() {

        VMPPBridge.invoke(4576, new Object[]{ this });

    }
}
