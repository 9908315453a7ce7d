/*
 * Item-click listener for a grid shown in a dialog on the settings screen. It bundles the
 * activity, grid, series category and dialog, so that bridge call 1306 gets them all from one
 * object.
 */
package com.ixbeza.iboplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import noxid.fox.sckit.VMPPBridge;

import ui.SeriesCategory;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
        public final SettingActivity activity;
        public final GridView gridView;
        public final SeriesCategory category;
        public final Dialog dialog;

        public DialogItemClickListener(SettingActivity activity, GridView gridView, SeriesCategory category, Dialog dialog) {
            this.activity = activity;
            this.gridView = gridView;
            this.category = category;
            this.dialog = dialog;
        }
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position and id are boxed to Integer and Long, in the same order as the callback
            // parameters.
            VMPPBridge.invoke(1306, new Object[]{this, parent, view, position, id});
        }

    }
