/*
 * Refills the mobile series detail screen's episode list when a season row is clicked. The number
 * shown in the row's season_number label becomes the activity's selectedIndex and the key into the
 * shared AppData.seasons. That season's episodes then replace the activity's episodes list, and
 * the adapter and list view are told to redraw.
 */
package com.ixbeza.iboplayer;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import model.Season;

import app.listeners.AppData;

import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

public final class MobileSeasonClickListener implements AdapterView.OnItemClickListener {
    public final TvSeriesMobileDetailActivity$DetailLoader detailLoader;

    public MobileSeasonClickListener(TvSeriesMobileDetailActivity$DetailLoader detailLoader) {
        this.detailLoader = detailLoader;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {

        try {
            Log.d(VMPPBridge.decryptString(3849), VMPPBridge.decryptString(4281));
            TextView textView = view.findViewById(R.id.season_number);
            // A label that is not a whole number throws NumberFormatException before anything is
            // changed, and the catch below leaves the old episodes in place.
            this.detailLoader.activity.selectedIndex = Integer.parseInt(textView.getText().toString().trim());
            this.detailLoader.activity.episodes.clear();
            // The label, not the click position, picks the season: a row showing "2" reads
            // AppData.seasons.get(2). If this lookup throws or yields null, the catch runs after
            // the clear, leaving the list empty with no adapter notified.
            Season season = AppData.seasons.get(this.detailLoader.activity.selectedIndex);
            for (int k0 = 0; k0 < season.episodes.size(); k0++) {
                this.detailLoader.activity.episodes.add(season.episodes.get(k0));
            }
            this.detailLoader.activity.episodeAdapter.notifyDataSetChanged();
            this.detailLoader.activity.episodeList.invalidate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
