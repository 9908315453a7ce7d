package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner listener whose two callbacks are both empty, so neither a selection nor a cleared
 * selection has any effect.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final SettingsActivity activity;

    public SpinnerSelectListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
