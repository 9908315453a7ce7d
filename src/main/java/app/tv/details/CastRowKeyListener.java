package app.tv.details;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key handler that PremiumDetailsFragment.RowBindListener puts on the cast row. Its handling is not
 * in the first commit; it consumes no key, so the row's own key handling runs.
 */
public final class CastRowKeyListener implements View.OnKeyListener {
    public final PremiumDetailsFragment.RowBindListener rowBindListener;

    public CastRowKeyListener(PremiumDetailsFragment.RowBindListener rowBindListener) {
        this.rowBindListener = rowBindListener;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return false;
    }
}
