/*
 * Fills the TvSeriesOneActivity detail view from one JSON response. Fields of a nested object are
 * copied into activity fields, with "n/a" for missing keys. Glide then loads the poster, the text
 * views and the rating bar are set, and a watch-progress row appears when episodeStore has a last
 * season and episode for the series. Each stage sits in its own try, so a failure in one is
 * printed and the later stages still run; only a response that is not a JSON object stops the
 * whole update. The progress value comes from watchProgressStore entries keyed by seriesId, season
 * and episode, passed to the activity's progressCalculator.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.util.Log;
import android.view.View;

import com.ixbeza.iboplayer.TvSeriesOneActivity;
import com.ixbeza.km4kpro.R;

import java.util.List;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

import app.db.SettingsStore;

public final class TvSeriesResponseListener implements Response.Listener {
    public final TvSeriesOneActivity activity;

    public TvSeriesResponseListener(TvSeriesOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        String response_str = (String) response;

        // JSON keys of the series info
        String tmdbIdField     = VMPPBridge.decryptString(3807);
        String episodeKeyField = VMPPBridge.decryptString(5314);
        String languageField   = VMPPBridge.decryptString(4016);
        String titleField      = VMPPBridge.decryptString(5324);
        String categoryField   = VMPPBridge.decryptString(3820);
        String imageUrlField   = VMPPBridge.decryptString(3822);
        String seasonIdField   = VMPPBridge.decryptString(4014);
        String seriesIdField   = VMPPBridge.decryptString(2720);
        String seriesDataField = VMPPBridge.decryptString(3823);
        String TAG             = VMPPBridge.decryptString(4146);

        try {
            JSONObject mainObject = new JSONObject(response_str);

            try {
                // If the nested object is missing, none of the assignments below runs and the
                // activity keeps its earlier values; the later stages still use them.
                JSONObject seriesData = mainObject.getJSONObject(seriesDataField);

                // Every field follows the same rule: a present key gives its string, and a missing
                // key gives the literal "n/a".
                if (seriesData.has(seriesIdField)) {
                    activity.seriesId = seriesData.getString(seriesIdField);
                } else {
                    activity.seriesId = "n/a";
                }

                if (seriesData.has(seasonIdField)) {
                    activity.seasonId = seriesData.getString(seasonIdField);
                } else {
                    activity.seasonId = "n/a";
                }

                if (seriesData.has(imageUrlField)) {
                    activity.imageUrl = seriesData.getString(imageUrlField);
                } else {
                    activity.imageUrl = "n/a";
                }

                if (seriesData.has(categoryField)) {
                    activity.category = seriesData.getString(categoryField);
                } else {
                    activity.category = "n/a";
                }

                if (seriesData.has(titleField)) {
                    activity.title = seriesData.getString(titleField);
                } else {
                    activity.title = "n/a";
                }

                if (seriesData.has(languageField)) {
                    activity.language = seriesData.getString(languageField);
                } else {
                    activity.language = "n/a";
                }

                if (seriesData.has(episodeKeyField)) {
                    activity.episodeKey = seriesData.getString(episodeKeyField);
                } else {
                    activity.episodeKey = "n/a";
                }

                if (seriesData.has(tmdbIdField)) {
                    activity.tmdbId = seriesData.getString(tmdbIdField);
                } else {
                    activity.tmdbId = "n/a";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A missing key leaves "n/a", which is not empty, so Glide still gets it as the
                // source with the placeholder. Only a null or empty value loads the placeholder
                // alone.
                String seasonId = activity.seasonId;
                if (seasonId != null && !seasonId.isEmpty()) {
                    Glide.with(activity)
                            .load(activity.seasonId)
                            .placeholder(R.drawable.placeholderblue1)
                            .into(activity.posterImage);
                } else {
                    Glide.with(activity)
                            .load(R.drawable.placeholderblue1)
                            .into(activity.posterImage);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The views take the parsed fields in this fixed mapping; for example, titleText shows
            // seriesId and genreText shows tmdbId, while yearText and castText are cleared. These
            // calls sit outside any inner try, so a null view ends the update here.
            activity.titleText.setText(activity.seriesId);
            activity.yearText.setText("");
            activity.descriptionText.setText(activity.imageUrl);
            activity.genreText.setText(activity.tmdbId);
            activity.castText.setText("");
            // Concatenating with "" turns a null field into the text "null" instead of passing
            // null to setText.
            activity.runtimeText.setText("" + activity.episodeKey);
            activity.votesText.setText("" + activity.title);
            activity.releaseText.setText(activity.category);

            try {
                Log.d(TAG, "onCreateView: " + activity.language);
                String stat = activity.language;
                // The bar is set to 0 when the value is null, empty, equal to a string from
                // VMPPBridge, or "N/A" in any letter case, which also covers the "n/a" default.
                if (stat != null && !stat.equals(VMPPBridge.decryptString(3863)) && !stat.isEmpty()) {
                    if (!activity.language.equalsIgnoreCase("N/A")) {
                        // the value is rated out of ten, the bar shows five stars
                        float val = Float.parseFloat(activity.language) / 2.0F;
                        // For example, "7.4" gives 3.7 stars. A non-numeric value throws
                        // NumberFormatException, which is caught below and leaves the bar as it
                        // was.
                        Log.d(TAG, "onCreateView: " + val);
                        activity.ratingBar.setRating(val);
                    } else {
                        activity.ratingBar.setRating(0.0F);
                    }
                } else {
                    activity.ratingBar.setRating(0.0F);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The row is hidden and zeroed first, so every early return below leaves it hidden
                // with no progress.
                activity.progressLayout.setVisibility(View.GONE);
                activity.progressBar.setPadding(0, 0, 0, 0);
                activity.progressBar.setProgress(0);

                String season = activity.episodeStore.findSeriesTitle(activity.seriesId);
                String episode = activity.episodeStore.findSeriesId(activity.seriesId);
                // The row appears only when both lookups give non-empty values; if either is
                // missing, the method returns with the row hidden.
                if (season == null || season.isEmpty()
                        || episode == null || episode.isEmpty()) {
                    return;
                }

                activity.progressLayout.setVisibility(View.VISIBLE);

                // label of the last watched season and episode, padded to two digits
                try {
                    // Both values must parse as ints. For example, season "3" and episode "12"
                    // give "03" and "12", joined by two strings from VMPPBridge. A non-numeric
                    // value skips the label, but the row stays visible and progress is still
                    // computed.
                    int seasonInt = Integer.parseInt(season);
                    String leadingZeroS = (seasonInt < 10) ? "0" : "";
                    int episodeInt = Integer.parseInt(episode);
                    String leadingZeroE = (episodeInt < 10) ? "0" : "";

                    String text = VMPPBridge.decryptString(5)
                            + leadingZeroS + season
                            + VMPPBridge.decryptString(233)
                            + leadingZeroE + episode;

                    activity.progressText.setText(text);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The parts are joined without separators; for example, series "12", season
                    // "3" and episode "4" give the key "1234".
                    String watchProgressRemaining = activity.seriesId + season + episode; // row key
                    Log.d(TAG, "getView: " + watchProgressRemaining);

                    SettingsStore kvb = activity.watchProgressStore;
                    // Without a store the bar stays at 0 and the method returns; the label already
                    // set remains.
                    if (kvb == null) {
                        return;
                    }

                    // The key must appear among the store's keys; otherwise the bar is set to 0.
                    List<String> arr = kvb.listKeys();
                    if (arr.contains(watchProgressRemaining)) {
                        // Both stored strings must parse as longs. A failure is printed and the
                        // bar keeps the 0 set earlier.
                        long timeout = Long.parseLong(activity.watchProgressStore.getTimeoutSetting(watchProgressRemaining));
                        long refresh = Long.parseLong(activity.watchProgressStore.getRefreshSetting(watchProgressRemaining));
                        int progress = activity.progressCalculator.calculateProgress(timeout, refresh);
                        activity.progressBar.setProgress(progress);
                    } else {
                        activity.progressBar.setProgress(0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
