/*
 * On a D-pad left key-down, this moves focus to the activity's date list. It returns false for
 * every key, so the view's own key handling and default focus movement still run.
 */
package com.ixbeza.iboplayer;

import android.view.KeyEvent;
import android.view.View;

public final class LeftKeyListener implements View.OnKeyListener {
    public final EpgListingsActivity activity;

    public LeftKeyListener(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_DPAD_LEFT){
            if(event.getAction()==KeyEvent.ACTION_DOWN) {
                try {
                    activity.dateList.requestFocus();
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        return false;
    }
}
