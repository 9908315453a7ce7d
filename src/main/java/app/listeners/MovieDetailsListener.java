/*
 * Fills a MoviesOneActivity with movie details from a JSON string response. It reads a nested info
 * object into the activity's string fields, updates the progress bar from the activity's
 * progressStore, loads the poster with Glide, copies the fields into the text views and sets the
 * rating bar. Each stage sits in its own try block, so a failure in one still lets the later ones
 * run; only an unparsable response stops them all.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.util.Log;
import android.view.View;

import com.ixbeza.iboplayer.MoviesOneActivity;
import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class MovieDetailsListener implements Response.Listener {
    public final MoviesOneActivity activity;

    public MovieDetailsListener(MoviesOneActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Object object) {
        String detailString = (String) object;

        // The keys are resolved up front, once per response.
        String logTag = VMPPBridge.decryptString(4340);
        String text9Key = VMPPBridge.decryptString(6748);
        String text8Key = VMPPBridge.decryptString(4126);
        String text7Key = VMPPBridge.decryptString(3883);
        String text6Key = VMPPBridge.decryptString(5314);
        String text5Key = VMPPBridge.decryptString(4016);
        String text4Key = VMPPBridge.decryptString(5324);
        String text3Key = VMPPBridge.decryptString(3820);
        String text2Key = VMPPBridge.decryptString(3822);
        try {
            JSONObject jsonObject = new JSONObject(detailString);
            try {
                // Every field falls back to n/a when its key is absent. If getJSONObject or
                // getString throws, fields set before the failure keep their new values and the
                // rest keep their earlier ones.
                JSONObject info = jsonObject.getJSONObject(VMPPBridge.decryptString(3823));

                activity.moviePoster  = (!info.has("movie_image") ? "n/a" : info.getString("movie_image"));
                activity.movieYear  = (!info.has(text2Key) ? "n/a" : info.getString(text2Key));
                activity.movieInfo  = (!info.has(text3Key) ? "n/a" : info.getString(text3Key));
                activity.movieRatingText  = (!info.has(text4Key) ? "n/a" : info.getString(text4Key));
                activity.movieRating  = (!info.has(text5Key) ? "n/a" : info.getString(text5Key));
                activity.moviePlot  = (!info.has(text6Key) ? "n/a" : info.getString(text6Key));
                activity.movieDuration  = (!info.has(text7Key) ? "n/a" : info.getString(text7Key));
                activity.movieCast  = (!info.has(text8Key) ? "n/a" : info.getString(text8Key));
                activity.movieGenre  = (!info.has(text9Key) ? "n/a" : info.getString(text9Key));
            } catch(Exception exception_name) {
                exception_name.printStackTrace();
            }


            try {
                if (activity.progressStore != null) {
                    // A saved entry for currentId shows the bar, while no entry resets it to 0 and
                    // hides it; a null progressStore leaves both untouched.
                    if (activity.progressStore.listKeys().contains(activity.currentId)) {

                        // Both stored settings are strings, so a non-numeric one throws here and
                        // is caught, leaving the bar as it was.
                        long timeoutVal   = Long.parseLong(activity.progressStore.getTimeoutSetting(activity.currentId));
                        long refreshVal   = Long.parseLong(activity.progressStore.getRefreshSetting(activity.currentId));

                        int percentage = activity.progressHelper.computePercent(timeoutVal, refreshVal);

                        // ===== Update the progress bar =====
                        activity.progressBar.setProgress(percentage);
                        activity.progressLayout.setVisibility(View.VISIBLE);

                    } else {
                        activity.progressBar.setProgress(0);
                        activity.progressLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The n/a check matches the fallback written above, so a missing poster loads the
                // placeholder image directly instead of requesting the text n/a.
                if (activity.moviePoster != null && !activity.moviePoster.isEmpty() && !activity.moviePoster.equalsIgnoreCase("n/a")) {
                    Glide.with(activity).load(activity.moviePoster)
                            .placeholder(R.drawable.placeholderblue1)
                            .into(activity.posterImage);
                } else {
                    Glide.with(activity).load(R.drawable.placeholderblue1)
                            .into(activity.posterImage);
                }
            }catch (Exception exception_name) {
                exception_name.printStackTrace();
            }


            // The title shows currentId, not a parsed field.
            activity.titleText.setText(activity.currentId);
            // Appending an empty string turns a null field into the text null instead of passing
            // null.
            activity.genreText.setText(activity.movieGenre + "");
            activity.yearText.setText(activity.movieYear);
            activity.durationText.setText(activity.movieDuration);
            activity.castText.setText(activity.movieCast);
            activity.plotText.setText(activity.moviePlot + "");
            activity.ratingText.setText(activity.movieRatingText + "");
            activity.infoText.setText(activity.movieInfo);           
            try {
                Log.d(logTag, "onCreateView: " + activity.movieRating);
                // Null, empty, this VMPPBridge string and any case of n/a all give zero stars.
                if (activity.movieRating == null || activity.movieRating.equals(VMPPBridge.decryptString(3863)) || activity.movieRating.isEmpty()) {
                    activity.ratingBar.setRating(0.0F);
                } else if (activity.movieRating.equalsIgnoreCase("N/A")) {
                    activity.ratingBar.setRating(0.0F);
                } else {
                    // Halves the parsed value, so 7.4 becomes 3.7 and 10 becomes 5.0; a
                    // non-numeric rating throws and leaves the bar unchanged.
                    float rating  = Float.parseFloat(activity.movieRating) / 2.0F;
                    Log.d(logTag, "onCreateView: " + rating);

                    activity.ratingBar.setRating(rating);
                }
            }catch (Exception exception_name) {
                exception_name.printStackTrace();
            }

        } catch(Exception exception_name) {
            exception_name.printStackTrace();
        }
    }
}
