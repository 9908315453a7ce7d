package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.ixbeza.iboplayer.Runtime.XRuntimeM3uSeriesActivity;

/**
 * Click listener of the runtime series browser's category list: like the premium browser's list, a
 * click hands the row to the screen's select method.
 */
public final class SeriesItemClickListener implements AdapterView.OnItemClickListener {
    public final XRuntimeM3uSeriesActivity activity;

    public SeriesItemClickListener(XRuntimeM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            XRuntimeM3uSeriesActivity.selectCategory(activity, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
