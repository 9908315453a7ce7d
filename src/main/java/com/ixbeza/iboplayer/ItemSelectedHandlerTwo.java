/*
 * Second selection listener for MoviesOneActivity that sends selections to VMPPBridge.invoke and
 * ignores a cleared selection.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ItemSelectedHandlerTwo implements android.widget.AdapterView.OnItemSelectedListener {

    public final MoviesOneActivity activity;
    public ItemSelectedHandlerTwo(MoviesOneActivity mainactivity) {

        activity = mainactivity;
    }

    /**
     * Empty, so a cleared selection leaves the activity as it was.
     */
    public final void onNothingSelected(AdapterView adapterview)
    {
    }

    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Boxing lets position and row id travel in the Object array with this listener and the
        // view.
        VMPPBridge.invoke(4767, new Object[] {
            this, adapterview, view, Integer.valueOf(i), Long.valueOf(l)
        });
    }
}
