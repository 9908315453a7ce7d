/*
 * Key listener for the settings screen that never consumes a key, so the view's own key handling
 * always still runs.
 */
package com.ixbeza.iboplayer;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListener implements View.OnKeyListener {
    public final SettingActivity activity;

    public KeyListener(SettingActivity activity) {
        this.activity = activity;
    }
    @Override public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (activity.gridView != null) {
                activity.gridView.getSelectedItemPosition();
            }
        }
        // Returning false leaves the D-pad press to the default focus movement.
        return false;
    }
}
