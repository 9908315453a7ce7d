/*
 * Listens as focus moves over the event list. It looks up the event at that position in the
 * activity's visibleEvents, and an out-of-range position is caught with its stack trace printed.
 * Clearing the selection does nothing.
 */
package com.ixbeza.iboplayer;

import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.SeriesInfo;

public final class EventSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EpgListingsActivity activity;

    public EventSelectedListener(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        try {
            SeriesInfo seriesInfo = activity.visibleEvents.get(position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
