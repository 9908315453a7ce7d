/*
 * When a date in the date list is tapped, this records it as the activity's selection and rebuilds
 * visibleEvents from the shared EpgCache. Only events whose cover text starts with that date are
 * kept. It then notifies the adapter that matches the current layout and scrolls the event list
 * back to the top. The filter is the same loop that EpgListingsActivity.loadEpgListings runs for
 * the last date.
 */
package com.ixbeza.iboplayer;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.listeners.EpgCache;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.iptv.model.SeriesInfo;

import noxid.fox.sckit.VMPPBridge;

public final class DateClickListener implements AdapterView.OnItemClickListener {
    public final EpgListingsActivity activity;

    public DateClickListener(EpgListingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // position indexes SeriesInfo.categoryNames, the same vector the date adapter
            // displays, so the two must stay in the same order.
            activity.selectedIndex = position;
            activity.selectedTitle = SeriesInfo.categoryNames.get(position);
            Log.d(VMPPBridge.decryptString(6026), VMPPBridge.decryptString(4780)+activity.selectedTitle);
            activity.visibleEvents.clear();
            for (int i = 0; i < EpgCache.cachedEvents.size(); i++) {
                // The first space-separated token of cover is parsed with the stored pattern, then
                // reformatted as day, full month name and four-digit year so it can be compared
                // with the category name strings. One unparseable cover throws into the catch
                // below, leaving only the events matched so far.
                String[] date = EpgCache.cachedEvents.get(i).cover.split(" ");
                Date inputDate = new SimpleDateFormat(VMPPBridge.decryptString(3947)).parse(date[0]);
                date[0] = new SimpleDateFormat("dd MMMM yyyy").format(inputDate);
                if (date.length !=0) {
                    if (date[0].equals(SeriesInfo.categoryNames.get(activity.selectedIndex))) {
                        activity.visibleEvents.add(EpgCache.cachedEvents.get(i));
                    }
                }
            }
            // The adapter chosen here must be the one loadEpgListings set on eventList under the
            // same TV, large or mobile test, because the other two are not the list's adapter.
            if (HomeActivity.isRemoteKeyOnTv(activity.uiModeManager, activity.displayMetrics.densityDpi)){
                activity.tvEventAdapter.notifyDataSetChanged();
            }
            else {
                if (activity.largeLayout) {
                    activity.eventAdapter.notifyDataSetChanged();
                } else {
                    activity.mobileEventAdapter.notifyDataSetChanged();
                }
            }
            activity.eventList.invalidate();
            activity.eventList.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
