package com.ixbeza.iboplayer.PremiumMovies;

import android.view.View;

/**
 * Focus listener of the premium browsers' category lists. Its handling is not in the first commit,
 * so it does nothing.
 */
public final class CategoryFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
