package listeners;

import com.android.volley.Response;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reply to TvBoxExoTvPlayerActivity.loadProgramSchedule: the first two listings become the
 * channel's programme list and the now and next fields that the request cleared. An entry is read
 * as the EPG readers of this app read it: title the start time, start the end time, id the name and
 * stop the description.
 */
public final class PlaylistResponseListener implements Response.Listener {
    public final TvBoxExoTvPlayerActivity activity;
    public final StreamRecord record;

    public PlaylistResponseListener(TvBoxExoTvPlayerActivity activity, StreamRecord record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONArray listings = new JSONObject((String) response).getJSONArray("epg_listings");
            activity.channelEpgList.clear();
            for (int i = 0; i < listings.length() && i < 2; i++) {
                EpgProgram program =
                        EpgProgram.fromJson(listings.getJSONObject(i), activity.hourMinuteFormat);
                if (program == null) continue;
                activity.channelEpgList.add(program);
                if (i == 0) {
                    activity.nowTitle = program.id;
                    activity.nowStart = program.title;
                    activity.nowEnd = program.start;
                    activity.epgDescription = program.stop;
                    TvBoxExoTvPlayerActivity.updateInfoProgress(activity, program);
                } else {
                    activity.nextTitle = program.id;
                    activity.nextStart = program.title;
                    activity.nextEnd = program.start;
                }
            }
            // The programme list's adapter for this kind of device, as on the other screen.
            int densityDpi = activity.displayMetrics.densityDpi;
            boolean tv = HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, densityDpi);
            (tv ? activity.epgAdapter : activity.channelAdapter2).notifyDataSetChanged();
            activity.epgListView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
