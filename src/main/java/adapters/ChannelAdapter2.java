package adapters;

import android.widget.BaseAdapter;

/**
 * TvBoxExoTvPlayerActivity's second channel adapter (its channelAdapter2 field). Only the screen's
 * hidden code builds and uses it; its visible code only declares the field, so no member of it is
 * called there.
 */
public abstract class ChannelAdapter2 extends BaseAdapter {
}
