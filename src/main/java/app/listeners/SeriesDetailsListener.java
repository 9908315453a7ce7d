package app.listeners;

import com.bumptech.glide.Glide;
import com.android.volley.Response;

import com.ixbeza.iboplayer.TvSeriesMobileActivity;
import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * The answer listener of TvSeriesMobileActivity.loadData. As MovieDetailsListener does for the
 * movie screen, it copies the series info into the screen's fields ("n/a" for a missing key), then
 * shows them with the cover and the rating.
 */
public final class SeriesDetailsListener implements Response.Listener {
    public final TvSeriesMobileActivity activity;

    public SeriesDetailsListener(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    private static String field(JSONObject info, int key) throws Exception {
        String name = VMPPBridge.decryptString(key);
        return !info.has(name) ? "n/a" : info.getString(name);
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONObject info = new JSONObject((String) response).getJSONObject(VMPPBridge.decryptString(3823));
            // The keys the movie screen reads for the same fields, and the series screen's name and
            // cover keys (TvSeriesResponseListener).
            activity.seriesName = field(info, 2720);
            activity.seriesCover = field(info, 4014);
            activity.seriesYear = field(info, 3822);
            activity.seriesRating = field(info, 4016);
            activity.seriesPlot = field(info, 5314);
            activity.seriesDuration = field(info, 3883);
            activity.seriesCast = field(info, 4126);
            activity.seriesGenre = field(info, 6748);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (!activity.seriesCover.isEmpty() && !activity.seriesCover.equalsIgnoreCase("n/a")) {
                Glide.with(activity).load(activity.seriesCover).placeholder(R.drawable.placeholderblue1).into(activity.posterView);
            } else {
                Glide.with(activity).load(R.drawable.placeholderblue1).into(activity.posterView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            activity.titleView.setText(activity.seriesName);
            activity.yearView.setText(activity.seriesYear);
            activity.genreView.setText(activity.seriesGenre);
            activity.durationView.setText(activity.seriesDuration);
            activity.castView.setText(activity.seriesCast);
            activity.plotView.setText(activity.seriesPlot);
            // An empty, placeholder or "N/A" rating gives zero stars; otherwise ten points are
            // halved into the five-star bar.
            String rating = activity.seriesRating;
            if (rating.isEmpty() || rating.equals(VMPPBridge.decryptString(3863)) || rating.equalsIgnoreCase("N/A")) {
                activity.ratingBar.setRating(0.0F);
            } else {
                activity.ratingBar.setRating(Float.parseFloat(rating) / 2.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
