package app.listeners;

import com.ixbeza.iboplayer.TvSeriesMobileActivity;

/**
 * The answer listener of TvSeriesMobileActivity.loadData. What the screen does with the answer is
 * not in the project (the listeners of the other screens hand it to hidden bodies), so it is
 * received and left.
 */
public final class SeriesDetailsListener implements e1.p.b_2 {
    public final TvSeriesMobileActivity activity;

    public SeriesDetailsListener(TvSeriesMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {
    }
}
