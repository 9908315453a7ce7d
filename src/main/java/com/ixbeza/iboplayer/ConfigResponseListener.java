/*
 * Handles a successful configuration response for one base address. A usable body is parsed as
 * JSON and passed to SettingsActivity.handleLoginResponse. Before that, the listener may re-fetch
 * the stored domain list, either because no list has been saved yet or because half or more of the
 * saved domains are recorded as failed. An empty, "[]" or HTML body marks the address as failed
 * instead. It relies on state written elsewhere: a flag in "Prefs_2024" and a domain count, both
 * set by saveChannelsFromJson, and failure entries in "PrefCats_11", set by applyConfigCategories.
 */
package com.ixbeza.iboplayer;

import com.android.volley.Response;
import android.content.Context;


import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener {
    public final SettingsActivity activity;
    public final String categoryName;

    public ConfigResponseListener(SettingsActivity settingsActivity, String str) {
        this.activity = settingsActivity;
        this.categoryName = str;
    }

    @Override
    public final void onResponse(Object result) {
        // The raw Listener gives an Object. A non-String result throws a ClassCastException, which
        // ends in the outer catch and hides the indicator.
        String response = (String) result;
        try {
            // Rejects empty arrays, empty bodies and HTML pages. A whitespace-only body passes
            // this check, fails JSON parsing below and only hides the indicator.
            if (!response.toString().trim().equals("[]") && (!response.toString().isEmpty()) && !response.toString().startsWith("<!DOCTYPE")) {
                SettingsActivity settingsActivity = this.activity;
                boolean shouldRefresh = false;
                try {
                    // saveChannelsFromJson writes this flag value, so the domain list is fetched
                    // on each response until one save has happened.
                    if (!settingsActivity.getSharedPreferences("Prefs_2024", 0).getString(VMPPBridge.decryptString(4227), "")
                            .equalsIgnoreCase(VMPPBridge.decryptString(4257))) {
                        settingsActivity.fetchChannelList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Context context = this.activity;
                try {
                    // Number of domains last saved by saveChannelsFromJson; it is 0 when none were
                    // saved.
                    float total = context.getSharedPreferences(VMPPBridge.decryptString(4259), 0)
                            .getInt(VMPPBridge.decryptString(4262), 0);
                    // Each domain applyConfigCategories marks as failed is one key in this file,
                    // so the size counts distinct failed domains.
                    float failed = context.getSharedPreferences("PrefCats_11", 0).getAll().size();
                    // Reload the domain list once at least half of it has failed
                    if (total != 0.0F && failed / total * 100.0F >= 50.0F) {
                        shouldRefresh = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shouldRefresh) {
                    // This can run in addition to the call above, so one response may start two
                    // list fetches.
                    this.activity.fetchChannelList();
                }
                // A body that is not valid JSON throws here and only hides the indicator.
                SettingsActivity.handleLoginResponse(this.activity, new JSONObject(response));
                return;
            }
            // An unusable body counts as a failure of this address.
            SettingsActivity.applyConfigCategories(this.activity, categoryName, VMPPBridge.decryptString(4297));
        } catch (final Exception e) {
            this.activity.hideConnectingIndicator();
        }
    }
}
