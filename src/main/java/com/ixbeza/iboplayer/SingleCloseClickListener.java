/*
 * Closes the movie detail screen by finishing its activity on each click.
 */
package com.ixbeza.iboplayer;

import android.view.View;

/**
 * Closes the movie detail screen.
 */
public final class SingleCloseClickListener implements View.OnClickListener {
    public final MoviesOneSingleActivity activity;
    public SingleCloseClickListener(MoviesOneSingleActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View view) { this.activity.finish(); }
}
