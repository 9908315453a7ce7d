/*
 * A Runnable that reloads the series activity's recent episodes. When there are any, it selects
 * the first one, shows a "0/N" counter and switches the activity's mode.
 */
package app.tv.details;

import android.util.Log;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesFirstEpisodeRunnable implements Runnable {
    public final XPremiumM3uSeriesActivity activity;

    public SeriesFirstEpisodeRunnable(XPremiumM3uSeriesActivity xPremiumM3uActivity) {
        this.activity = xPremiumM3uActivity;
    }

    @Override
    public final void run() {
        int i = XPremiumM3uSeriesActivity.DEFAULT_INDEX;
        // This must run first, because the episodes list read below is the one it leaves behind.
        this.activity.loadRecentEpisodes();
        Log.d(VMPPBridge.decryptString(3983), "run: here...");
        // With 3 episodes, the counter reads "0/3" and index 0 becomes selectedEpisode. With none,
        // the counter, the selection and the mode all stay unchanged.
        if (!this.activity.episodes.isEmpty() && this.activity.episodes.size() > 0) {
            this.activity.counterView.setText(util.AppLogger.newBuilder("0/")
                    .append(this.activity.episodes.size())
                    .toString());
            XPremiumM3uSeriesActivity xPremiumM3uActivity = this.activity;
            xPremiumM3uActivity.selectedEpisode = xPremiumM3uActivity.episodes.get(0);
            // The mode is set only after selectedEpisode has been assigned.
            this.activity.setCurrentMode(VMPPBridge.decryptString(4004));
        }
    }
}
