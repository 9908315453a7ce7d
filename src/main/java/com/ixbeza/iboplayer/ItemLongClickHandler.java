/*
 * Long-click listener for an AdapterView in MoviesOneActivity whose result comes from
 * VMPPBridge.invoke.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import noxid.fox.sckit.VMPPBridge;

public final class ItemLongClickHandler implements android.widget.AdapterView.OnItemLongClickListener {

    public final MoviesOneActivity activity;
    public ItemLongClickHandler(MoviesOneActivity mainactivity) {

        activity = mainactivity;
    }

    public final boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        // The result must be a Boolean; true tells the AdapterView the long click was consumed. A
        // null result would throw NullPointerException on unboxing.
        return ((Boolean)VMPPBridge.invoke(4790, new Object[] {
            this, adapterview, view, Integer.valueOf(i), Long.valueOf(l)
        })).booleanValue();
    }
}
