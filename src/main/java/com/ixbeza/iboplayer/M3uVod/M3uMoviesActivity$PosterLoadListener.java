/*
 * On each selection, shows the selected movie's name and poster and updates the "current / total"
 * counter. The movie is read from the static sharedMovies list by grid position.
 */
package com.ixbeza.iboplayer.M3uVod;

import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.km4kpro.R;


import app.iptv.model.Channel;

public final class M3uMoviesActivity$PosterLoadListener implements AdapterView.OnItemSelectedListener {
    public final M3uMoviesActivity activity;

    public M3uMoviesActivity$PosterLoadListener(M3uMoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Reads sharedMovies, not visibleMovies. A position past its end throws and is caught
            // below, which leaves the counter unchanged.
            Channel channel = M3uMoviesActivity.sharedMovies.get(position);
            if (channel != null) {
                this.activity.titleText.setText(channel.name);
                try {
                    // Falls back to the placeholder when the logo is null, empty or "n/a" in any
                    // case.
                    if (channel.logo == null || channel.logo.isEmpty() || channel.logo.equalsIgnoreCase("n/a")) {
                        Glide.with(this.activity).load(R.drawable.placeholderblue1).into(this.activity.posterImage);
                    } else {
                        // The placeholder is shown in the poster's place while the logo URL loads.
                        Glide.with(this.activity).load(channel.logo).placeholder(R.drawable.placeholderblue1).into(this.activity.posterImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Position is zero-based and the counter is one-based, so position 0 of 40 items shows
            // "1 / 40".
            this.activity.currentIndex = position + 1;
            if (this.activity.positionText != null) {
                this.activity.positionText.setText(this.activity.currentIndex + " / " + this.activity.totalCount);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
