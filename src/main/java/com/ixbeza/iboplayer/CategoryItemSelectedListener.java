/*
 * Listens for selection changes in an adapter view and clears the activity's ignoreSelection flag;
 * an empty selection does nothing.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Category item selected listener.
 */
public final class CategoryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MoviesMobileActivity activity;
    public CategoryItemSelectedListener(MoviesMobileActivity activity) { this.activity = activity; }
    @Override public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Every selection, at any position, resets the flag to false; the catch only prints a
            // stack trace if the write throws.
            activity.ignoreSelection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override public final void onNothingSelected(AdapterView<?> parent) { }
}
