package ui.listeners;

import android.view.View;

/**
 * Focus listener of the runtime series browser's category list. Its handling is not in the first
 * commit, so it does nothing.
 */
public final class SeriesListFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
