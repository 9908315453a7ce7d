/*
 * Fills a detail panel for one movie. The bound item supplies name, category, rating and a release
 * timestamp, while year, genre, running time, description and tag line come from the details map
 * given at construction. onCreateViewHolder picks a TV or standard layout, onBindViewHolder writes
 * text into TextViews found by id, and formatReleaseDate turns the timestamp into a readable date.
 * Errors are printed and swallowed, so a bad field leaves the panel partly filled instead of
 * crashing.
 */
package app.tv.details;

import android.app.UiModeManager;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.iptv.model.LiveChannel;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

import java.util.Calendar;
import java.util.HashMap;

import noxid.fox.sckit.VMPPBridge;

public final class MovieDetailPresenter extends androidx.leanback.widget.Presenter {
    /**
     * One map for the whole presenter, so every item it binds shows the same extra details.
     */
    public HashMap<String, String> details;
    public boolean isTablet;
    public int densityDpi;
    public Context context;
    public UiModeManager uiModeManager;

    public MovieDetailPresenter(Context context, HashMap<String, String> details, UiModeManager uiModeManager, int densityDpi, boolean isTablet) {
        this.details = details;
        this.context = context;
        this.uiModeManager = uiModeManager;
        this.densityDpi = densityDpi;
        this.isTablet = isTablet;
    }

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object item) {
        if (item != null) {
            try {
                TextView movieName = (TextView) itemViewHolder.view.findViewById(R.id.movieName);
                TextView categoryName = (TextView) itemViewHolder.view.findViewById(R.id.categoryName);
                TextView imdbRating = (TextView) itemViewHolder.view.findViewById(R.id.imdbRating);
                TextView timeHrs = (TextView) itemViewHolder.view.findViewById(R.id.timeHrs);
                TextView releaseYear = (TextView) itemViewHolder.view.findViewById(R.id.year);
                TextView genreName = (TextView) itemViewHolder.view.findViewById(R.id.genre);
                TextView description = (TextView) itemViewHolder.view.findViewById(R.id.description);
                TextView pubDate = (TextView) itemViewHolder.view.findViewById(R.id.pub_date);
                TextView tagLine = (TextView) itemViewHolder.view.findViewById(R.id.tag_line);

                // Movie item
                LiveChannel channelItem = (LiveChannel) item;
                // The cast above requires a LiveChannel; any other type throws ClassCastException,
                // the outer catch prints it, and no text is set.
                movieName.setText(channelItem.name);
                categoryName.setText(channelItem.categoryName);

                // The value shown in the imdbRating view comes from tvArchiveDuration. The text
                // n/a in any letter case is blanked, and null is passed to setText unchanged.
                String tvArchiveDuration = channelItem.tvArchiveDuration;
                if (tvArchiveDuration != null && tvArchiveDuration.equalsIgnoreCase("n/a")) {
                    tvArchiveDuration = "";
                }
                imdbRating.setText(tvArchiveDuration);

                // epgChannelId is treated as the release timestamp in seconds. If it is null,
                // equals throws and the outer catch skips the date and every details-map field.
                String releaseDate = channelItem.epgChannelId;
                String date = "";
                // A value equal to decryptString(3863) shows no_information without parsing.
                if (releaseDate.equals(VMPPBridge.decryptString(3863))) {
                    date = context.getResources().getString(R.string.no_information);
                } else {
                    date = formatReleaseDate(releaseDate);
                }
                pubDate.setText(date);
                // getOrDefault falls back to no_information_1 only when a key is absent; a key
                // mapped to null sets null text. A failure here has its own catch, so name,
                // category, rating and date stay set.
                try {
                    // Set details
                    releaseYear.setText(details.getOrDefault(VMPPBridge.decryptString(3883), context.getResources().getString(R.string.no_information_1)));
                    genreName.setText(details.getOrDefault(VMPPBridge.decryptString(3822), context.getResources().getString(R.string.no_information_1)));
                    timeHrs.setText(details.getOrDefault(VMPPBridge.decryptString(5940), context.getResources().getString(R.string.no_information_1)));
                    description.setText(details.getOrDefault(VMPPBridge.decryptString(3820), context.getResources().getString(R.string.no_information_1)));
                    tagLine.setText(details.getOrDefault(VMPPBridge.decryptString(4324), context.getResources().getString(R.string.no_information_1)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = null;
        View view = null;

        // isTablet plays no part here: only the TV check chooses between the two detail layouts.
        if (HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.densityDpi)) {
            view = LayoutInflater.from(context).inflate(R.layout.m3u_premium_movies_detail_tv, null);

        } else {
            layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.m3u_premium_movies_detail, null);
        }
        return new androidx.leanback.widget.Presenter.ViewHolder(view);
    }

    /**
     * Binding only sets text, so there is nothing to clear.
     */
    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder) {}

    /**
     * Reads timestamp as whole seconds since the epoch and formats it in the device's default time
     * zone as full month name, two-digit day and four-digit year. Empty input returns
     * no_information at once. Null input throws NullPointerException and non-numeric input
     * NumberFormatException; both are printed and also yield no_information.
     */
    public final String formatReleaseDate(String timestamp) {
        try {
            if (timestamp.isEmpty()) {
                return context.getResources().getString(R.string.no_information);
            }
            Calendar mycal = Calendar.getInstance();
            // Seconds times 1000 gives milliseconds, so input 1700 becomes 1,700,000 ms; values
            // beyond about 9.2e15 seconds overflow the long without an error.
            mycal.setTimeInMillis(Long.parseLong(timestamp) * 1000);
            return "" + DateFormat.format("MMMM dd, yyyy", mycal).toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return context.getResources().getString(R.string.no_information);
    }
}
