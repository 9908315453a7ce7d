/*
 * Parses a movie-info reply into the activity's fields, refreshes the rating, genre and title
 * widgets, then calls showMovieInfo with the stored tag. The reply must be a JSON object string.
 * The movie object is read under a VMPPBridge key, and a "movie_data" object supplies the
 * container extension. Each stage has its own try, so a missing field or widget stops only that
 * stage. A reply that is not JSON at all still reaches showMovieInfo through the outer catch.
 */
package com.ixbeza.iboplayer.Runtime;

import com.android.volley.Response;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;


import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class MovieInfoResponseListener implements Response.Listener {
    public final XRuntimeM3uMoviesActivity activity;
    public final String tag;

    public MovieInfoResponseListener(XRuntimeM3uMoviesActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object response) {
        String jsonString = (String) response;
        String titleKey = VMPPBridge.decryptString(3820);
        String emptyStr = VMPPBridge.decryptString(3863);
        String releaseKey = VMPPBridge.decryptString(3883);
        String genreKey = VMPPBridge.decryptString(3822);
        String durationKey = VMPPBridge.decryptString(4029);
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            try {
                // If this object is missing, the catch below skips every field, so tmdbId, genre,
                // year, title and duration keep their earlier values.
                JSONObject movieObj = jsonObj.getJSONObject(VMPPBridge.decryptString(3823));
                // tmdbId is always reset, to "" when absent, which retryTask treats as unknown.
                // Genre, year and title are overwritten only when present, so a missing key keeps
                // the previous movie's value.
                if (movieObj.has("tmdb_id")) {
                    activity.tmdbId = movieObj.getString("tmdb_id");
                } else {
                    activity.tmdbId = "";
                }
                if (movieObj.has(genreKey)) {
                    activity.genre = movieObj.getString(genreKey);
                }
                if (movieObj.has(releaseKey)) {
                    activity.releaseYear = movieObj.getString(releaseKey);
                }
                if (movieObj.has(titleKey)) {
                    activity.titleValue = movieObj.getString(titleKey);
                }
                try {
                    // The value is read as seconds. 5400 gives 90 minutes, stored as hours 1 and
                    // minutes 30 and shown as "1hr 30" plus a VMPPBridge suffix. 3000 gives 50 and
                    // "50 min". An absent, empty, zero or negative value clears duration, while a
                    // non-numeric one throws and leaves it unchanged.
                    if (movieObj.has(durationKey) && !movieObj.getString(durationKey).isEmpty() && movieObj.getInt(durationKey) > 0) {
                        int minutes = movieObj.getInt(durationKey) / 60;
                        if (minutes < 60) {
                            activity.duration = minutes + " min";
                        } else {
                            activity.minutes = minutes % 60;
                            activity.hours = minutes / 60;
                            activity.duration = activity.hours + "hr "
                                    + activity.minutes + VMPPBridge.decryptString(292);
                        }
                    } else {
                        activity.duration = "";
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                // The rating text comes from currentMovie.tvArchiveDuration, not from the reply,
                // and null or "n/a" in any case shows nothing. A null currentMovie throws here and
                // skips the genre and title updates too.
                if (activity.currentMovie.tvArchiveDuration != null && !activity.currentMovie.tvArchiveDuration.equalsIgnoreCase("n/a")) {
                    activity.ratingText.setText(activity.currentMovie.tvArchiveDuration);
                } else {
                    activity.ratingText.setText("");
                }
                TextView view;
                String text;
                // Genre falls back to the no_information_new string when it is null, equal to
                // VMPPBridge string 3863, empty, or "n/a" in any case.
                if (activity.genre != null && !activity.genre.equals(emptyStr)
                        && !activity.genre.isEmpty()
                        && !activity.genre.equalsIgnoreCase("n/a")) {
                    view = activity.genreText;
                    text = activity.genre;
                } else {
                    view = activity.genreText;
                    text = activity.getResources().getString(R.string.no_information_new);
                }
                view.setText(text);
                activity.titleText.setText(activity.titleValue);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            try {
                if (activity.currentMovie.tvArchiveDuration != null && !activity.currentMovie.tvArchiveDuration.equals(emptyStr)
                        && !activity.currentMovie.tvArchiveDuration.isEmpty()
                        && !activity.currentMovie.tvArchiveDuration.equalsIgnoreCase("n/a")) {
                    // The same value is halved for the bar: "7.4" gives 3.7. A non-numeric value
                    // throws and leaves the bar as it was.
                    float rating = Float.parseFloat(activity.currentMovie.tvArchiveDuration) / 2.0f;
                    activity.ratingBar.setRating(rating);
                } else {
                    activity.ratingBar.setRating(0.0f);
                }
            } catch (Exception e6) {
                e6.printStackTrace();
            }
            // Runs before movie_data is read, so containerExtension is updated only after the info
            // step has been started.
            activity.showMovieInfo(tag);
            JSONObject movieData = jsonObj.getJSONObject("movie_data");
            // containerExtension is reset to "" when movie_data lacks the key, so an earlier
            // movie's extension never carries over.
            if (movieData.has("container_extension")) {
                activity.containerExtension = movieData.getString("container_extension");
            } else {
                activity.containerExtension = "";
            }
        } catch (Exception e5) {
            activity.showMovieInfo(tag);
            e5.printStackTrace();
        }
    }
}
