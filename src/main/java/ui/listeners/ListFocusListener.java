package ui.listeners;

import android.view.View;

/**
 * Focus listener of the runtime movie browser's category list. Its handling is not in the first
 * commit, so it does nothing.
 */
public final class ListFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
