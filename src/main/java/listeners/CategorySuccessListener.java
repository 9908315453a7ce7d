package listeners;

import com.android.volley.Response;
import com.ixbeza.iboplayer.OldLiveTv.ONExoTvPlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.iptv.model.EpgProgram;
import app.iptv.model.LiveStream;

/**
 * The reply to ONExoTvPlayerActivity.loadShortEpg: the listings become the short EPG list, and the
 * first one gives the title and time that loadShortEpg cleared and the overlay progress. An entry
 * is read as the short EPG rows read it: id the name, title the start and start the end.
 */
public final class CategorySuccessListener implements Response.Listener {
    public final ONExoTvPlayerActivity activity;
    public final LiveStream channel;

    public CategorySuccessListener(ONExoTvPlayerActivity activity, LiveStream channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            JSONArray listings = new JSONObject((String) response).getJSONArray("epg_listings");
            activity.epgPrograms.clear();
            for (int i = 0; i < listings.length(); i++) {
                EpgProgram program = EpgProgram.fromJson(listings.getJSONObject(i), activity.timeFormat);
                if (program != null) {
                    activity.epgPrograms.add(program);
                }
            }
            if (!activity.epgPrograms.isEmpty()) {
                EpgProgram now = activity.epgPrograms.get(0);
                activity.shortEpgTitle = now.id;
                activity.shortEpgTime = now.title + " - " + now.start;
                ONExoTvPlayerActivity.updateOverlayProgress(activity, now);
            }
            activity.epgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
