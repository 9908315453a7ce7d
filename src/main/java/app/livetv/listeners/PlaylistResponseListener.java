package app.livetv.listeners;

import com.android.volley.Response;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;

import org.json.JSONObject;

/**
 * The reply to TvBoxExoNormalTvPlayerActivity.requestChannelEpg: the first listing gives the start,
 * end and description that the request cleared, and the channel's progress. The entry is read as
 * EpgResponseListener reads it: title the start time, start the end time, stop the description.
 */
public final class PlaylistResponseListener implements Response.Listener {
    public final TvBoxExoNormalTvPlayerActivity activity;
    public final StreamRecord channel;

    public PlaylistResponseListener(TvBoxExoNormalTvPlayerActivity activity, StreamRecord channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onResponse(Object o) {
        try {
            JSONObject listing = new JSONObject((String) o).getJSONArray("epg_listings").getJSONObject(0);
            EpgProgram program = EpgProgram.fromJson(listing, activity.timeFormatter);
            activity.pendingUrl = program.title;
            activity.pendingTitle = program.start;
            activity.descriptionText2 = program.stop;
            TvBoxExoNormalTvPlayerActivity.updateEpgProgress(activity, program, channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
