/*
 * Item-click listener for a list in MoviesOneActivity that forwards each click to
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ListItemClickHandler implements android.widget.AdapterView.OnItemClickListener {

    public final MoviesOneActivity activity;
    public ListItemClickHandler(MoviesOneActivity mainactivity) {

        activity = mainactivity;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position and row id are boxed as Integer and Long so they fit the Object array.
        VMPPBridge.invoke(4683, new Object[] {
            this, adapterview, view, Integer.valueOf(i), Long.valueOf(l)
        });
    }
}
