/*
 * Click handler that closes the series detail screen it was built with; any exception from finish
 * is printed and swallowed so the click never crashes the app.
 */
package com.ixbeza.iboplayer;

import android.view.View;

/*
    Finishes the activity when clicked.
 */
public final class FinishClickListener implements View.OnClickListener {

    public final TvSeriesMobileDetailActivity activity;

    public FinishClickListener(TvSeriesMobileDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
