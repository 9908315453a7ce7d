/*
 * Reloads the M3U series detail screen's episodes when a season row is clicked. The row's
 * season_number label becomes the activity's selectedIndex and the key into AppData.seasons, and
 * that season's episodes replace the activity's episodes list. Which adapter is then notified
 * depends on HomeActivity.isRemoteKeyOnTv with the UiModeManager and the screen density:
 * episodeAdapter when it returns true, seriesAdapter otherwise.
 */
package com.ixbeza.iboplayer;

import android.app.UiModeManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import model.Season;

import app.listeners.AppData;

import com.ixbeza.km4kpro.R;

public final class SeasonSelectListener implements AdapterView.OnItemClickListener {
    public final TvSeriesM3uDetailActivity$DetailLoader detailLoader;
    public final UiModeManager uiModeManager;

    public SeasonSelectListener(TvSeriesM3uDetailActivity$DetailLoader detailLoader, UiModeManager uiModeManager) {
        this.detailLoader = detailLoader;
        this.uiModeManager = uiModeManager;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {

        try {
            TextView textView = view.findViewById(R.id.season_number);
            // If the label does not parse, this throws before anything is changed, and the catch
            // below leaves the screen as it was.
            this.detailLoader.activity.selectedIndex = Integer.parseInt(textView.getText().toString().trim());
            this.detailLoader.activity.episodes.clear();
            // A failed lookup throws after the clear, so the episodes list is left empty and no
            // adapter is notified.
            Season season = AppData.seasons.get(this.detailLoader.activity.selectedIndex);
            for (int k0 = 0; k0 < season.episodes.size(); k0++) {
                this.detailLoader.activity.episodes.add(season.episodes.get(k0));
            }

            (HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.detailLoader.activity.displayMetrics.densityDpi) ? this.detailLoader.activity.episodeAdapter : this.detailLoader.activity.seriesAdapter).notifyDataSetChanged();
            // rightListView is invalidated whichever adapter was notified, so it redraws in both
            // modes.
            this.detailLoader.activity.rightListView.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
