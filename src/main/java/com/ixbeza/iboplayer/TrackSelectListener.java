/*
 * Handles a row click in the track dialog by restarting the stream with the chosen track. It saves
 * the current position, sets resumeFromSeek and selectedTrackIndex on the activity, calls
 * videoView.f(), then passes videoUrl and the same two-entry map that playUrl builds to
 * videoView.e. The activity's onPrepared and info listener then seek back and switch the track.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import noxid.fox.sckit.VMPPBridge;

public final class TrackSelectListener implements AdapterView.OnItemClickListener {
    public final IjkVideoPlayerActivity playerActivity;
    public final Dialog dialog;

    public TrackSelectListener(IjkVideoPlayerActivity activity, Dialog dialog) {
        this.playerActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        try {
            IjkVideoPlayerActivity activity = this.playerActivity;
            // onPrepared seeks back to this position once the new stream is ready, but only if it
            // does not exceed the new duration.
            activity.seekPosition = activity.videoView.getCurrentPosition();
            this.playerActivity.resumeFromSeek = true;
            IjkVideoPlayerActivity act = this.playerActivity;
            // pos indexes trackLanguages. If two tracks share a language, the map holds the later
            // index, so both rows select that track.
            Integer num = act.trackIndexByLanguage.get(act.trackLanguages.get(pos));
            act.selectedTrackIndex = num.intValue();
            this.playerActivity.videoView.f();
            HashMap<String, String> map = new HashMap<>();
            String key = VMPPBridge.decryptString(4370);
            String val = VMPPBridge.decryptString(6646);
            map.put(key, val);
            map.put(VMPPBridge.decryptString(6686), VMPPBridge.decryptString(6688));
            this.playerActivity.videoView.setAspectRatio(0);
            this.playerActivity.videoView.e(Uri.parse(this.playerActivity.videoUrl), map);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Placed outside the try, so the dialog closes whether or not the switch succeeded.
        dialog.cancel();
    }
}
