package listeners;

import com.android.volley.Response;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;

import org.json.JSONObject;

/**
 * The reply to TvBoxExoTvPlayerActivity.loadCurrentProgram: the first listing gives the start, end
 * and description that the request cleared, and the record's progress. The entry is read as
 * PlaylistResponseListener reads it.
 */
public final class EpgResponseListener implements Response.Listener {
    public final TvBoxExoTvPlayerActivity activity;
    public final StreamRecord record;

    public EpgResponseListener(TvBoxExoTvPlayerActivity activity, StreamRecord record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject listing =
                    new JSONObject((String) response).getJSONArray("epg_listings").getJSONObject(0);
            EpgProgram program = EpgProgram.fromJson(listing, activity.hourMinuteFormat);
            activity.epgStart = program.title;
            activity.epgEnd = program.start;
            activity.epgDescription = program.stop;
            TvBoxExoTvPlayerActivity.updateChannelProgress(activity, program, record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
