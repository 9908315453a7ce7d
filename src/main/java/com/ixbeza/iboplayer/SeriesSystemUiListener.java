/*
 * Visibility listener for the series detail screen that forwards each system UI change, with its
 * flag bits boxed as an Integer, to bridge call 1876.
 */
package com.ixbeza.iboplayer;

import android.view.View;

import noxid.fox.sckit.VMPPBridge;

public final class SeriesSystemUiListener
            implements View.OnSystemUiVisibilityChangeListener {
        public final TvSeriesM3uDetailActivity activity;

        public SeriesSystemUiListener(TvSeriesM3uDetailActivity activity) {
            this.activity = activity;
        }
        @Override
        public final void onSystemUiVisibilityChange(int visibility) {
            VMPPBridge.invoke(1876, new Object[]{this, visibility});
        }
    }
