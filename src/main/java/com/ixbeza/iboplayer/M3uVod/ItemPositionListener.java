/*
 * Keeps the activity's 1-based position counter in step with the selected row. On each selection
 * it reads the episode at that index, stores the index plus one in currentPosition, and writes
 * "current / total" into positionView when that view exists. totalCount is only read here, and
 * onNothingSelected changes nothing.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.Channel;

public final class ItemPositionListener implements AdapterView.OnItemSelectedListener {
    public final M3uTvSeriesMobileActivity activity;

    public ItemPositionListener(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Channel channel;
        try {
            // An index outside episodes makes get throw; the outer catch then skips the counter
            // update.
            channel = this.activity.episodes.get(position);
            try {
                // Example: selecting index 4 with totalCount 10 shows "5 / 10".
                this.activity.currentPosition = position + 1;
                if (this.activity.positionView != null) {
                    this.activity.positionView.setText(this.activity.currentPosition + " / " + this.activity.totalCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
