/*
 * Click listener that holds the SettingActivity and a dialog. It passes each click, with itself
 * and the clicked view, to VMPPBridge.invoke under id 4812.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsDialogClickListener implements View.OnClickListener {

    /**
     * Both fields are exposed for the handler reached through invoke; ProgressDialogRunnable also
     * holds this listener.
     */
    public final SettingActivity activity;
    public final Dialog dialog;

    public SettingsDialogClickListener(SettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // The click handling runs inside the protected VM.
    @Override
    public final void onClick(View destinationView) {
        VMPPBridge.invoke(4812, new Object[]{ this, destinationView });
    }
}
