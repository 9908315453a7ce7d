/*
 * Click handler that holds a SettingActivity, an image view and a dialog. On each click it passes
 * itself and the clicked view to VMPPBridge.invoke; SettingDialogRunnable holds one of these
 * listeners.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingDialogClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final ImageView imageView;
    public final Dialog dialog;

    public SettingDialogClickListener(SettingActivity activity, ImageView imageView, Dialog dialog) {
        this.activity = activity;
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(3977, new Object[]{this, v});
    }
}
