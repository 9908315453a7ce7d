package ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Key listener of the runtime series browser's category list. Its handling is not in the first
 * commit, so it consumes no key.
 */
public final class SeriesListKeyListener implements View.OnKeyListener {
    public final XRuntimeM3uSeriesActivity activity;

    public SeriesListKeyListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }
}
