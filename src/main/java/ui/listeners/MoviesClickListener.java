/*
 * Passes every click to VMPPBridge.invoke under key 460, with this listener (which holds the
 * movies activity) and the clicked view as the arguments.
 */
package ui.listeners;

import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesClickListener implements View.OnClickListener
{
    public final XRuntimeM3uMoviesActivity activity;
    
    public MoviesClickListener(final XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        VMPPBridge.invoke(460, new Object[]{this, view});
    }
}
