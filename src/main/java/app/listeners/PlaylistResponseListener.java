/*
 * The reply body is read as a String. epg_listings rebuilds the activity's entry list, the first
 * two readable entries become the now and next titles and times, and the now entry also drives
 * updateProgress.
 */
package app.listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.ExoMobileChannelsActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.iptv.model.EpgEntry;
import app.iptv.model.LiveStream;

/**
 * The reply to ExoMobileChannelsActivity.fetchPlaylist: the first two listings, moved into the
 * local zone, are the channel's now and next programmes, which fill the fields fetchPlaylist
 * cleared; the now programme sets the progress bar.
 */
public final class PlaylistResponseListener implements Response.Listener {
    public final ExoMobileChannelsActivity activity;
    public final LiveStream channel;

    public PlaylistResponseListener(ExoMobileChannelsActivity activity, LiveStream channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONArray listings = new JSONObject((String) response).getJSONArray("epg_listings");
            // This runs only after epg_listings has been read, so an answer without the array
            // throws first and keeps the previous list.
            activity.epgEntries.clear();
            // At most two listings are read: index 0 is now and index 1 is next. With a single
            // listing, the next fields keep whatever values they already had.
            for (int i = 0; i < listings.length() && i < 2; i++) {
                EpgEntry entry = EpgEntry.fromJsonWithZones(listings.getJSONObject(i), activity.zoneId,
                        activity.localZoneId, activity.nowCalendar, activity.formatter, activity.clockLabelText,
                        activity.dateTimeFormatter);
                // A null entry still uses up its index, so a null at 0 leaves the now fields and
                // the progress unset, while index 1 still fills the next fields.
                if (entry == null) continue;
                activity.epgEntries.add(entry);
                if (i == 0) {
                    activity.epgNowTitle = entry.title;
                    activity.epgNowTime = entry.startTime;
                    ExoMobileChannelsActivity.updateProgress(activity, entry);
                } else {
                    activity.epgNextTitle = entry.title;
                    activity.epgNextTime = entry.startTime;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
