package com.ixbeza.iboplayer.M3uVod;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.Channel;

import com.ixbeza.km4kpro.R;

import g1.c_2;
import g1.h;

/**
 * Updates the title, poster and counter as the selection moves. Positions index the static items
 * list directly, so they must line up with the adapter.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    public ItemSelectedListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long identifier) {
        try {
            // An out-of-range position throws to the outer catch, which also skips the counter
            // update.
            Channel item = M3uTvSeriesActivity.items.get(position);
            if (item != null) {
                activity.titleView.setText(item.name);
                try {
                    h<Drawable> request;
                    // A null, empty or "n/a" logo skips the URL request and shows only the
                    // placeholder.
                    if (item.logo != null && !item.logo.isEmpty() && !item.logo.equalsIgnoreCase("n/a")) {
                        request = (h<Drawable>) c_2.h(activity).n(item.logo).l(R.drawable.placeholderblue1);
                    } else {
                        request = c_2.h(activity).m(R.drawable.placeholderblue1);
                    }
                    request.z(activity.posterView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // The counter is 1-based, so position 4 shows "5 / N" against the totalCount last
                // stored.
                activity.currentPosition = position + 1;
                if (activity.counterView != null) {
                    activity.counterView.setText(activity.currentPosition + " / " + activity.totalCount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
