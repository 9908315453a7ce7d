package listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.OldLiveTv.ONExoTvPlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.iptv.model.EpgProgram;
import app.iptv.model.LiveStream;

/**
 * The reply to ONExoTvPlayerActivity.loadFullEpg: the first two listings are the channel's now and
 * next programmes, which fill the slots loadFullEpg cleared; the now programme sets the progress.
 * An entry is read as the short EPG rows read it: id the name, title the start and start the end.
 */
public final class PlaylistSuccessListener implements Response.Listener {
    public final ONExoTvPlayerActivity activity;
    public final LiveStream channel;

    public PlaylistSuccessListener(ONExoTvPlayerActivity activity, LiveStream channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONArray listings = new JSONObject((String) response).getJSONArray("epg_listings");
            for (int i = 0; i < listings.length() && i < 2; i++) {
                EpgProgram program = EpgProgram.fromJson(listings.getJSONObject(i), activity.timeFormat);
                if (program == null) continue;
                if (i == 0) {
                    activity.nowTitle = program.id;
                    activity.nowStart = program.title;
                    activity.nowEnd = program.start;
                    ONExoTvPlayerActivity.updateProgress(activity, program, channel);
                } else {
                    activity.nextTitle = program.id;
                    activity.nextStart = program.title;
                    activity.nextEnd = program.start;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
