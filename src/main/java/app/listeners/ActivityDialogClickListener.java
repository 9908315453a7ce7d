package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

/**
 * Click listener bound to a {@link HomeActivity} and one of its dialogs.
 */
public final class ActivityDialogClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Dialog dialog;

    public ActivityDialogClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * The click is passed on with only this listener and the view, so the activity and dialog are
     * reached through these fields.
     */
    @Override
    public final void onClick(View v) {
        VMPPBridge.invoke(188, new Object[]{this, v});
    }
}
