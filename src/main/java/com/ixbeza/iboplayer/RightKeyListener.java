/*
 * On a D-pad right key-down, this selects the first event and then focuses the event list, so
 * moving right from the dates lands on the top event. Returning false lets the default key
 * handling run as well.
 */
package com.ixbeza.iboplayer;

import android.view.KeyEvent;
import android.view.View;

public final class RightKeyListener implements View.OnKeyListener {
    public final EpgListingsActivity activity;

    public RightKeyListener(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_DPAD_RIGHT){
            if(event.getAction()==KeyEvent.ACTION_DOWN) {
                try {
                    activity.eventList.setSelection(0);
                    activity.eventList.requestFocus();
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
        return false;
    }
}
