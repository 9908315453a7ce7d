/*
 * Handles a movie-list reply. It hides the overlay, clears the shared currentMovies, passes each
 * element of the JSON array to LiveChannel.fromJson, then refills the list from the MovieCategory
 * found for the tag. It then refreshes the grid and selects position 0. An empty result puts up
 * the try_back backdrop and hides the movies container. A non-empty result makes the first movie
 * current and requests its info.
 */
package com.ixbeza.iboplayer.Runtime;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.util.Log;

import com.ixbeza.km4kpro.R;



import java.util.Collection;

import app.iptv.model.LiveChannel;
import app.iptv.model.MovieCategory;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONException;

public final class MoviesListResponseListener implements Response.Listener {
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;

    public MoviesListResponseListener(XRuntimeM3uMoviesActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object response) {
        String jsonString = (String) response;
        try {
            activity.hideOverlay();
            activity.currentMovies.clear();
            JSONArray jsonArray = new JSONArray(jsonString);
            // Only the category lookup below puts movies into currentMovies; this loop stores
            // nothing in the list itself.
            for (int i = 0x0; i < jsonArray.length(); i++) {
                LiveChannel.fromJson(jsonArray.getJSONObject(i));
            }
            // No category for the tag leaves currentMovies empty, which takes the empty path
            // below.
            MovieCategory category = MovieCategory.find(tag);
            if (category != null) {
                Log.d(VMPPBridge.decryptString(3983),
                        VMPPBridge.decryptString(3985) + category.movies.size);
                // Values are copied in the movies map's iteration order, and the log line above
                // records how many there are.
                activity.currentMovies.addAll((Collection<? extends LiveChannel>) (Collection) category.movies.values());
            }
            activity.movieAdapter.notifyDataSetChanged();
            activity.movieGrid.setSelectedPosition(0x0);
            activity.movieGrid.setVisibility(0x0);
            if (activity.currentMovies.isEmpty()) {
                Glide.with(activity).load(R.drawable.try_back).centerCrop().into(activity.backgroundImage);
                activity.moviesContainer.setVisibility(0x8);
            }
            if (!activity.currentMovies.isEmpty() && activity.currentMovies.size() > 0x0) {
                // The counter starts at 0, so 25 movies show "0/25".
                activity.counterText.setText("0/"
                        + activity.currentMovies.size());
                activity.currentMovie = activity.currentMovies.get(0x0);
                // Uses tag string 4004, which showMovieInfo ignores while the sidebar is hidden.
                activity.loadMovieInfo(VMPPBridge.decryptString(4004));
            }
        } catch (Exception e) {
            // On any error the overlay is still hidden. A reply that is no JSON array leaves the
            // list cleared, so the adapter is told.
            activity.hideOverlay();
            if (e instanceof JSONException) {
                activity.movieAdapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }
}
