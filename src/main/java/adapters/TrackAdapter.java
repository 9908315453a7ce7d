package adapters;

import android.widget.BaseAdapter;

/**
 * The adapter of TvBoxExoNormalTvPlayerActivity's track list (its trackAdapter field). Only the
 * screen's hidden code builds and uses it; its visible code only declares the field, so no member
 * of it is called there.
 */
public abstract class TrackAdapter extends BaseAdapter {
}
