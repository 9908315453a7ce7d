/*
 * Key listener for a settings dialog. Each key event is passed, with the dialog and key code, to
 * VMPPBridge.invoke (id 2335). Its result, cast to boolean, tells the dialog whether the key was
 * consumed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingKeyListener implements DialogInterface.OnKeyListener {

    public final SettingActivity activity;

    public SettingKeyListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return (boolean) VMPPBridge.invoke(2335, new Object[]{this, dialogInterface, keyCode, event});
    }

}
