/*
 * A Runnable that, each time it runs, passes itself, holding the movies activity, to
 * VMPPBridge.invoke under key 1337.
 */
package ui.listeners;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class MoviesDelayedTask implements Runnable
{
    public final XRuntimeM3uMoviesActivity activity;
    
    public MoviesDelayedTask(final XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        VMPPBridge.invoke(1337, new Object[]{this});
    }
}
