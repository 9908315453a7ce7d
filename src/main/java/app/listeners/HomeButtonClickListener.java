/*
 * A click listener that does no work of its own: each click, together with this listener and its
 * HomeActivity field, is passed to VMPPBridge.invoke.
 */
package app.listeners;

import android.view.View;

import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeButtonClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeButtonClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(4328, new Object[]{this, v});
    }
}
