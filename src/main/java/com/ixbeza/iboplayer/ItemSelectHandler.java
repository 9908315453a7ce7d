/*
 * Resets the activity's ignoreSelection flag to false on every selection report; the try only
 * prints an exception. onNothingSelected does nothing, so the flag keeps its value when the
 * selection is cleared.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectHandler implements AdapterView.OnItemSelectedListener {
    public final TvSeriesMobileActivity activity;

    public ItemSelectHandler(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            activity.ignoreSelection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
