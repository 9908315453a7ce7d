/*
 * Selection listener that, as the highlighted position moves, shows that channel's name and poster
 * and updates the activity's position counter. It reads the static items list by position, loads
 * the poster through Glide, then stores a one-based position and writes it beside totalCount.
 */
package com.ixbeza.iboplayer.M3uVod;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import app.iptv.model.Channel;

import com.ixbeza.km4kpro.R;


public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /*** Fields ***/
    public final M3uTvSeriesActivity activity;

    public ItemSelectedListener(M3uTvSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long identifier) {
        try {
            // An out-of-range position throws here and lands in the outer catch, so the counter is
            // left unchanged as well.
            Channel item = M3uTvSeriesActivity.items.get(position);
            if (item != null) {
                activity.titleView.setText(item.name);
                try {
                    RequestBuilder<Drawable> request;
                    // A null or empty logo, or the text n/a in any case, loads the placeholder
                    // drawable itself instead of a URL.
                    if (item.logo != null && !item.logo.isEmpty() && !item.logo.equalsIgnoreCase("n/a")) {
                        request = Glide.with(activity).load(item.logo).placeholder(R.drawable.placeholderblue1);
                    } else {
                        request = Glide.with(activity).load(R.drawable.placeholderblue1);
                    }
                    request.into(activity.posterView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // Stored one-based: selecting position 0 of 25 items gives currentPosition 1 and
                // the text 1 / 25.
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
