package ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uMoviesActivity;

/**
 * Key listener of the runtime movie browser's category list. Its handling is not in the first
 * commit, so it consumes no key.
 */
public final class ListKeyListener implements View.OnKeyListener {
    public final XRuntimeM3uMoviesActivity activity;

    public ListKeyListener(XRuntimeM3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }
}
