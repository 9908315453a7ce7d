/*
 * Pairs the movies activity with a Dialog. On each click it passes this listener and the clicked
 * view to VMPPBridge.invoke under key 1295, so both public fields travel with the call.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesDialogClickListener implements View.OnClickListener
{
    public final XRuntimeM3uMoviesActivity activity;
    public final Dialog dialog;
    
    public MoviesDialogClickListener(final XRuntimeM3uMoviesActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        VMPPBridge.invoke(1295, new Object[]{this, view});
    }
}
