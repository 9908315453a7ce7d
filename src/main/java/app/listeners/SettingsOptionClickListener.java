/*
 * Click listener for SettingActivity that holds three ImageViews and a Dialog. Each click goes,
 * with this listener and the clicked view, to VMPPBridge.invoke under id 1535.
 * SettingsClickRunnable takes an instance of this class as its holder, so that runnable can reach
 * the same views and dialog later.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingsOptionClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final ImageView first;
    public final ImageView second;
    public final ImageView third;
    public final Dialog dialog;

    public SettingsOptionClickListener(SettingActivity activity,
                                       ImageView first,
                                       ImageView second,
                                       ImageView third,
                                       Dialog dialog) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VMPPBridge.invoke(1535, new Object[]{this, v});
    }
}
