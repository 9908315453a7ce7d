package app.livetv.listeners;

import com.android.volley.Response;
import app.iptv.model.EpgProgram;
import app.iptv.model.StreamRecord;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

// Response listener for the EPG request of TvBoxExoNormalTvPlayerActivity:
// stores the current and next program and updates the EPG views.
public final class EpgResponseListener implements Response.Listener {
    public final TvBoxExoNormalTvPlayerActivity activity;
    public final StreamRecord channel;

    public EpgResponseListener(TvBoxExoNormalTvPlayerActivity activity, StreamRecord channel) {
        this.activity = activity;
        this.channel = channel;
    }

    /**
     * The response body is a String. A parse or view failure is caught at the end and skips every
     * later step.
     */
    @Override
    public void onResponse(Object o) {
        String s = (String) o;
        try {
            JSONObject jSONObject = new JSONObject(s);
            JSONArray jSONArray = jSONObject.getJSONArray("epg_listings");
            // epgPrograms is cleared only after epg_listings has been read, so a response
            // without that array keeps the old list.
            activity.epgPrograms.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                final EpgProgram matchingEpg = EpgProgram.fromJson(jSONArray.getJSONObject(i), activity.timeFormatter);
                // A skipped entry still uses up its index. If entry 0 is null, only entry 1 is
                // kept as the next program and the current-program fields are not set.
                if (matchingEpg == null) continue;
                // only the current and the next program are kept
                if (i > 1) break;
                activity.epgPrograms.add(matchingEpg);
                if (i == 0) {
                    // With title "News", start "20:00" and id "Headlines", this gives "News -
                    // 20:00     Headlines". requestChannelDetails reset the pending fields, so with
                    // fewer than two entries the missing ones stay null.
                    activity.pendingCategory = matchingEpg.title + " - " + matchingEpg.start + "     " + matchingEpg.id;
                    activity.pendingEpg = matchingEpg.stop;
                    activity.pendingSchedule = matchingEpg.id;
                    activity.pendingRating = matchingEpg.title + " - " + matchingEpg.start;
                    TvBoxExoNormalTvPlayerActivity.updateProgressBars(activity, matchingEpg);
                }
                if (i == 1) {
                    activity.pendingGenre = matchingEpg.id;
                    activity.pendingDescription = matchingEpg.title + " - " + matchingEpg.start;
                }
            }

            (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi) ? activity.trackAdapter : activity.trackOptionAdapter).notifyDataSetChanged();

            // The programme list's adapter picked by isRemoteKeyOnTv is refreshed above before the
            // list is redrawn.
            activity.trackListView.invalidate();

            // The views and both values must all be present. Otherwise both texts are emptied and
            // both seek bars go to 0. descriptionText2 takes pendingSchedule in either case.
            if (activity.descriptionText != null && activity.endTimeText != null && activity.pendingSchedule != null && activity.pendingRating != null) {
                activity.descriptionText.setText(activity.pendingSchedule);
                activity.endTimeText.setText(activity.pendingRating);
                activity.descriptionText2 = activity.pendingSchedule;
            } else {
                activity.descriptionText2 = activity.pendingSchedule;
                if (activity.descriptionText != null)
                    activity.descriptionText.setText("");
                if (activity.endTimeText != null)
                    activity.endTimeText.setText("");
                if (activity.programSeekBar != null)
                    activity.programSeekBar.setProgress(0);
                if (activity.seekBar != null)
                    activity.seekBar.setProgress(0);
            }

            if (activity.elapsedText != null && activity.remainingText != null && activity.pendingGenre != null && activity.pendingDescription != null) {
                activity.elapsedText.setText(activity.pendingGenre);
                activity.remainingText.setText(activity.pendingDescription);
            } else {
                if (activity.elapsedText != null)
                    activity.elapsedText.setText("");
                if (activity.remainingText != null)
                    activity.remainingText.setText("");
            }

            if (activity.titleText != null && activity.pendingCategory != null) {
                activity.titleText.setText(activity.pendingCategory);
            } else {
                if (activity.titleText != null)
                    activity.titleText.setText("");
            }

            if (activity.nowPlayingText != null && activity.pendingEpg != null) {
                activity.nowPlayingText.setText(activity.pendingEpg);
            } else {
                if (activity.nowPlayingText != null)
                    activity.nowPlayingText.setText("");
            }

            // channel.currentProgram is set only when channelAdapter exists. It takes
            // descriptionText2, which equals pendingSchedule and may be null.
            try {
                if (channel != null && activity.channelAdapter != null) {
                    channel.currentProgram = activity.descriptionText2;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
