/*
 * Click listener that carries a SettingActivity, an ImageView and a Dialog. Every click is passed,
 * with this listener and the clicked view, to VMPPBridge.invoke under id 2710. ImageDialogRunnable
 * takes an instance of this class as its holder.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

public final class ImageDialogClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final ImageView iv;
    public final Dialog dialog;

    public ImageDialogClickListener(SettingActivity activity, ImageView iv, Dialog dialog) {
        this.activity = activity;
        this.iv = iv;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(2710, new Object[]{this, v});
    }

}
