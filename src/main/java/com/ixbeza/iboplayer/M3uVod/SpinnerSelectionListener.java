/*
 * Item-selected listener that clears the activity's suppressSpinner flag on every selection,
 * whatever position or row is chosen; when nothing is selected the flag keeps its current value.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner selection listener
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final M3uMoviesMobileActivity activity;

    public SpinnerSelectionListener(M3uMoviesMobileActivity m) {
        this.activity = m;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        try {
            // Clearing the flag here means any later selection is handled normally until other
            // code sets suppressSpinner to true again.
            activity.suppressSpinner = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
