/*
 * A click listener for the series screen that keeps its XPremiumM3uSeriesActivity and passes each
 * click, with itself and the clicked view, to VMPPBridge.invoke under id 2857.
 */
package app.tv.details;

import android.view.View;

import com.ixbeza.iboplayer.PremiumMovies.XPremiumM3uSeriesActivity;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesClickListener implements View.OnClickListener {
    public final XPremiumM3uSeriesActivity activity;

    public SeriesClickListener(XPremiumM3uSeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VMPPBridge.invoke(2857, new Object[] { this, view });
    }
}
