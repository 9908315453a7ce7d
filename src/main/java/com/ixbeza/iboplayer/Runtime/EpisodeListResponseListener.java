/*
 * Turns a successful JSON-array response into the series grid for one category. It hides the
 * loading overlay, clears seriesItems and runs ChannelItem.fromJson on each array element. It then
 * refills seriesItems from the channels of the CategoryItem found by the stored category id.
 * Afterwards it refreshes the poster adapter and resets the grid to position 0. When the list is
 * non-empty, it also selects the first series and starts loadSeriesInfo.
 */
package com.ixbeza.iboplayer.Runtime;

import com.bumptech.glide.Glide;
import com.android.volley.Response;
import android.util.Log;
import android.view.View;

import com.ixbeza.km4kpro.R;



import java.util.Collection;

import app.iptv.model.CategoryItem;
import app.iptv.model.ChannelItem;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONException;

public final class EpisodeListResponseListener implements Response.Listener {
    public final XRuntimeM3uSeriesActivity activity;
    public final String category;

    public EpisodeListResponseListener(XRuntimeM3uSeriesActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        try {
            XRuntimeM3uSeriesActivity current = activity;
            int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
            current.hideLoading();
            // Cleared before parsing, so a body that is not a valid array leaves an empty grid
            // rather than the previous category's posters.
            activity.seriesItems.clear();
            JSONArray array = new JSONArray(body);
            for (int i = 0; i < array.length(); i++) {
                ChannelItem.fromJson(array.getJSONObject(i));
            }
            // The shown series come from the category lookup, not straight from the parsed array;
            // a null lookup leaves the list empty.
            CategoryItem categoryItem = CategoryItem.fromId(category);
            if (categoryItem != null) {
                Log.d(VMPPBridge.decryptString(3983), VMPPBridge.decryptString(5855) + categoryItem.group.count);
                activity.seriesItems.addAll((Collection<? extends ChannelItem>) (Collection) categoryItem.group.getChannels());
            }
            activity.posterAdapter.notifyDataSetChanged();
            activity.posterGrid.setSelectedPosition(0);
            activity.posterGrid.setVisibility(View.VISIBLE);
            // Empty result: the backdrop falls back to the try_back drawable and the grid
            // container is hidden.
            if (activity.seriesItems.isEmpty()) {
                Glide.with(activity).load(R.drawable.try_back).centerCrop().into(activity.backdropImage);
                activity.gridContainer.setVisibility(View.GONE);
            }
            if (!activity.seriesItems.isEmpty() && activity.seriesItems.size() > 0) {
                // The counter starts at the first position, e.g. "0/12" for twelve series.
                activity.countText.setText("0/" + activity.seriesItems.size());
                XRuntimeM3uSeriesActivity owner = activity;
                owner.selectedSeries = owner.seriesItems.get(0);
                activity.loadSeriesInfo(VMPPBridge.decryptString(4004));
            }
        } catch (Exception e) {
            // On a parse failure the list is already cleared, so the adapter is told again.
            XRuntimeM3uSeriesActivity current = activity;
            int defaultIndex = XRuntimeM3uSeriesActivity.DEFAULT_INDEX;
            current.hideLoading();
            if (e instanceof JSONException) {
                activity.posterAdapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }
}
