/*
 * Selection listener whose only effect is to clear the activity's ignoreSelection flag whenever
 * any item is selected, at any position. When nothing is selected, the flag keeps its value.
 */
package com.ixbeza.iboplayer.M3uVod;

import android.view.View;
import android.widget.AdapterView;

public final class M3uTvSeriesMobileItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final M3uTvSeriesMobileActivity activity;

    public M3uTvSeriesMobileItemSelectedListener(M3uTvSeriesMobileActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            this.activity.ignoreSelection = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
