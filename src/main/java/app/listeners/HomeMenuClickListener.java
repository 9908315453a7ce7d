/*
 * A click listener whose onClick only hands itself and the clicked view to VMPPBridge.invoke. The
 * HomeActivity stays reachable through the activity field.
 */
package app.listeners;

import android.view.View;

import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(4856, new Object[]{this, view});
    }
}
