package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Selection listener of the runtime series browser's category list. Built without the activity, it
 * hands the row to the select method of the screen that holds the list, as a click does.
 */
public final class SeriesItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            XRuntimeM3uSeriesActivity.selectCategory((XRuntimeM3uSeriesActivity) parent.getContext(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
