package app.tv.details;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handler that PremiumDetailsFragment.RowBindListener puts on the trailer row. Its handling is not
 * in the first commit; it consumes no key, so the row's own key handling runs.
 */
public final class TrailerRowKeyListener implements View.OnKeyListener {
    public final PremiumDetailsFragment.RowBindListener rowBindListener;

    public TrailerRowKeyListener(PremiumDetailsFragment.RowBindListener rowBindListener) {
        this.rowBindListener = rowBindListener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }
}
