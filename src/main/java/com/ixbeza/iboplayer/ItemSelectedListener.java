/*
 * Updates the movies screen's title text and poster whenever the list selection moves. It reads
 * the selected VodItem from the screen's adapter and loads the poster with Glide, showing a
 * placeholder until the image arrives.
 */
package com.ixbeza.iboplayer;

import com.bumptech.glide.Glide;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.VodItem;

import com.ixbeza.km4kpro.R;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MoviesActivity activity;

    public ItemSelectedListener(MoviesActivity activity) {
        this.activity = activity;
    }

    /**
     * MoviesAdapter.getItem returns null for a row whose page has not been fetched yet. In that
     * case the title and poster stay as they were, and the missing page is requested.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            VodItem item = (VodItem) activity.adapter.getItem(position);

            if (item != null) {
                activity.titleText.setText(item.title);

                // Glide errors are caught on their own so that a failed image load cannot undo the
                // title that was already set.
                try {
                    Glide.with(activity)
                            .load(item.posterUrl)
                            .placeholder(R.drawable.movies_pholder)
                            .into(activity.posterImage);

                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the title and poster unchanged when the selection is cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
