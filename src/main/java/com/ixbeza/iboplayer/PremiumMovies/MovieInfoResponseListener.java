/*
 * Parses the movie info JSON response into fields of the movies activity and fills its rating,
 * subtitle and plot views. The info object supplies the TMDB id, subtitle, release year, plot and
 * a duration in seconds that becomes durationLabel, while the rating comes from
 * selectedChannel.tvArchiveDuration. The title is then updated for the request's state, and the
 * movie_data object sets containerExtension. Most blocks have their own try, so a bad field does
 * not stop the blocks after it.
 */
package com.ixbeza.iboplayer.PremiumMovies;

import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import com.android.volley.Response;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class MovieInfoResponseListener implements Response.Listener {
    public final XPremiumM3uMoviesActivity activity;
    public final String state;

    public MovieInfoResponseListener(XPremiumM3uMoviesActivity activity, String state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String) response;
        String label_plot = VMPPBridge.decryptString(3820);
        String label_Placeholder = VMPPBridge.decryptString(3863);
        String label_releaseDate = VMPPBridge.decryptString(3883);
        String label_Info = VMPPBridge.decryptString(3822);
        String label_DurationSecs = VMPPBridge.decryptString(4029);

        try {
            JSONObject object = new JSONObject(responseText);
            try {
                JSONObject info = object.getJSONObject(VMPPBridge.decryptString(3823));
                // A missing tmdb_id is stored as an empty string, which detailsLoadTask treats as
                // not yet known and retries for.
                if (info.has("tmdb_id")) {
                    this.activity.tmdbId = info.getString("tmdb_id");
                } else {
                    this.activity.tmdbId = "";
                }

                // Subtitle, year and plot are only overwritten when their key is present, so a
                // missing key keeps whatever value the field already had.
                if (info.has(label_Info)) {
                    this.activity.subtitle = info.getString(label_Info);
                }
                if (info.has(label_releaseDate)) {
                    this.activity.releaseYear = info.getString(label_releaseDate);
                }
                if (info.has(label_plot)) {
                    this.activity.plot = info.getString(label_plot);
                }
                try {
                    // A missing, empty or non-positive duration gives an empty label, which
                    // loadChannelDetails later shows as the no_information_new text.
                    if (!info.has(label_DurationSecs) || info.getString(label_DurationSecs).isEmpty() || info.getInt(label_DurationSecs) <= 0) {
                        this.activity.durationLabel = "";
                    } else {
                        // Seconds are floored to whole minutes: 3000 gives 50 and the label "50
                        // min"; 5400 gives 90, stored as hours 1 and minutes 30 and shown as "1hr
                        // 30" followed by the decryptString(292) suffix.
                        int minutes = info.getInt(label_DurationSecs) / 60;
                        if (minutes < 60) {
                            this.activity.durationLabel = minutes + " min";
                        } else {
                            this.activity.minutes = minutes % 60;
                            this.activity.hours = minutes / 60;
                            this.activity.durationLabel = this.activity.hours + "hr " + this.activity.minutes + VMPPBridge.decryptString(292);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            try {
                // The rating text is selectedChannel.tvArchiveDuration; null or "n/a" clears it.
                if (this.activity.selectedChannel.tvArchiveDuration == null || this.activity.selectedChannel.tvArchiveDuration.equalsIgnoreCase("n/a")) {
                    this.activity.ratingText.setText("");
                } else {
                    this.activity.ratingText.setText(this.activity.selectedChannel.tvArchiveDuration);
                }

                TextView view = this.activity.subtitleText;
                // The label_Placeholder string, empty text and "n/a" all fall back to the
                // no_information_new resource.
                if (this.activity.subtitle == null || this.activity.subtitle.equals(label_Placeholder) || this.activity.subtitle.isEmpty() || this.activity.subtitle.equalsIgnoreCase("n/a")) {
                    view.setText(this.activity.getResources().getString(R.string.no_information_new));
                } else {
                    view.setText(this.activity.subtitle);
                }
                this.activity.plotText.setText(this.activity.plot);
            } catch (Exception e4) {
                e4.printStackTrace();
            }

            try {
                String rating = this.activity.selectedChannel.tvArchiveDuration;
                if (rating != null && !rating.equals(label_Placeholder) && !rating.isEmpty() && !this.activity.selectedChannel.tvArchiveDuration.equalsIgnoreCase("n/a")) {
                    // The value is halved for the rating bar, so 7.4 gives 3.7. A value that does
                    // not parse throws into the catch below and leaves the bar as it was.
                    float ratingValue = Float.parseFloat(this.activity.selectedChannel.tvArchiveDuration) / 2.0f;
                    this.activity.ratingBar.setRating(ratingValue);
                } else {
                    this.activity.ratingBar.setRating(0.0f);
                }
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            // The outer catch makes the same call, so a response that cannot be parsed still
            // updates the title.
            this.activity.updateTitleForState(this.state);
            // A response without movie_data throws here and goes to the outer catch, leaving
            // containerExtension unchanged.
            JSONObject movieData = object.getJSONObject("movie_data");
            if (movieData.has("container_extension")) {
                this.activity.containerExtension = movieData.getString("container_extension");
            } else {
                this.activity.containerExtension = "";
            }
        } catch (Exception e6) {
            this.activity.updateTitleForState(this.state);
            e6.printStackTrace();
        }
    }
}
