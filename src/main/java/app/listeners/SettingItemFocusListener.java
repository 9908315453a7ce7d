/*
 * Focus listener on the settings screen. Each focus change, with the view and flag, is passed
 * together with this listener to VMPPBridge.invoke (id 1782).
 */
package app.listeners;

import android.view.View;

import com.ixbeza.iboplayer.SettingActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SettingItemFocusListener implements View.OnFocusChangeListener {

    public final SettingActivity activity;

    public SettingItemFocusListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        VMPPBridge.invoke(1782, new Object[]{this, v, hasFocus});
    }

}
