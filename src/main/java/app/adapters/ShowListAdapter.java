/*
 * Fills cells for channel-like items in a layout chosen by the caller. Each cell shows the name, a
 * rating, a logo and a favourite marker. For series with a last-watched episode it also shows a
 * season/episode label and a watch-progress bar. The favourite marker comes from the shared
 * AppData.watchedKeys set, the episode pair from SeriesStore lookups by item name, and the
 * progress from SettingsStore entries turned into a bar position by ProgressCalculator. The
 * context must be an Activity, because rows are inflated from its layout inflater.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

import app.db.HistoryStore;
import app.db.SeriesStore;
import app.db.SettingsStore;
import app.imageload.ImageLoadManager;
import app.iptv.model.ChannelItem;
import app.listeners.AppData;
import util.ProgressCalculator;
import noxid.fox.sckit.VMPPBridge;

public final class ShowListAdapter extends ArrayAdapter<ChannelItem> {
    public int layoutResId;
    public Context context;
    /**
     * The initial empty vector is replaced in the constructor by the same list given to super, and
     * getView reads items from this field.
     */
    public Vector<ChannelItem> items = new Vector<>();

    public ProgressCalculator progressCalculator;

    /**
     * The three stores are built once per adapter from the same context and queried for every
     * cell.
     */
    public HistoryStore preferences;
    public SettingsStore progressStore;
    public SeriesStore episodeFormatter;

    public ShowListAdapter(Context context, int layoutResId, Vector<ChannelItem> channelItems) {
        super(context, layoutResId, channelItems);

        this.layoutResId = layoutResId;
        this.context = context;
        this.items = channelItems;

        preferences = new HistoryStore(context);
        progressStore = new SettingsStore(context);

        progressCalculator = new ProgressCalculator();
        episodeFormatter = new SeriesStore(context);
    }

    @Override
    public final View getView(final int i, View view, ViewGroup viewGroup) {
        ShowViewHolder viewHolder;
        int i2;
        StringBuilder sb;
        String sb2;
        String sb22;
        if (view == null) {
            // Casting the context to Activity means any other Context type throws
            // ClassCastException here.
            view = ((Activity) context).getLayoutInflater().inflate(layoutResId, viewGroup, false);
            viewHolder = new ShowViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.label);
            viewHolder.posterView = (ImageView) view.findViewById(R.id.movie_logo);
            viewHolder.ratingView = (TextView) view.findViewById(R.id.rating);
            viewHolder.favIcon = (ImageView) view.findViewById(R.id.fav_icon);
            viewHolder.progressBar = (SeekBar) view.findViewById(R.id.series_progressBar);
            viewHolder.episodeInfoText = (TextView) view.findViewById(R.id.season_episode_info_tv);
            viewHolder.lastEpLayout = (RelativeLayout) view.findViewById(R.id.last_ep_layout);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ShowViewHolder) view.getTag();
        }

        ChannelItem item = items.get(i);
        viewHolder.titleView.setText(item.name);

        // A missing, empty or fixed-value rating is replaced by "n/a".
        if (item.rating != null && !item.rating.equals(VMPPBridge.decryptString(3863)) && !item.rating.isEmpty()) {
            viewHolder.ratingView.setText(item.rating);
        } else {
            viewHolder.ratingView.setText("n/a");
        }

        try {
            // Logos load with the blue placeholder shown while loading and on error. Items with no
            // logo get only the placeholder.
            if (item.logoUrl != null && !item.logoUrl.isEmpty()) {
                int i3 = R.drawable.placeholderblue1;
                ImageLoadManager.with(context).load(item.logoUrl).placeholder(i3).error(R.drawable.placeholderblue1).into(viewHolder.posterView);
            } else {
                ImageLoadManager.with(context).placeholder(R.drawable.placeholderblue1).into(viewHolder.posterView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The favourite icon is shown only when the shared watchedKeys set contains this item's
        // id. Every other case hides it.
        if (preferences != null && AppData.watchedKeys != null && !AppData.watchedKeys.isEmpty() && AppData.watchedKeys.contains(item.id)) {
            viewHolder.favIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.favIcon.setVisibility(View.GONE);
        }

        try {
            // All last-episode views are reset first, so a recycled cell never keeps an earlier
            // item's label or progress when this item has no series record or a lookup throws.
            viewHolder.lastEpLayout.setVisibility(View.GONE);
            viewHolder.progressBar.setPadding(0, 0, 0, 0);
            viewHolder.progressBar.setProgress(0);
            viewHolder.episodeInfoText.setText("");
            String seriesTitle = episodeFormatter.findSeriesTitle(item.name);
            String seriesId = episodeFormatter.findSeriesId(item.name);
            // Both stored values must be non-empty before the last-episode area is shown.
            if (!(seriesTitle == null || seriesTitle.isEmpty() || seriesId == null || seriesId.isEmpty())) {
                viewHolder.lastEpLayout.setVisibility(View.VISIBLE);
                try {
                    // Each value below 10 gets a leading zero, so seriesTitle "3" and seriesId
                    // "12" become "03" and "12", joined between two fixed strings. A non-numeric
                    // value throws and is caught, leaving the label empty while the area stays
                    // visible.
                    i2 = Integer.parseInt(seriesTitle);
                    sb = new StringBuilder();
                    if (i2 < 10) {
                        sb2 = "0";
                    } else {
                        sb2 = "";
                    }
                    sb.append(sb2);
                    sb.append(seriesTitle);
                    String sb3 = sb.toString();
                    StringBuilder sb4 = new StringBuilder();
                    if (Integer.parseInt(seriesId) < 10) {
                        sb22 = "0";
                    } else {
                        sb22 = "";
                    }
                    sb4.append(sb22);
                    sb4.append(seriesId);
                    String sb5 = sb4.toString();
                    viewHolder.episodeInfoText.setText(VMPPBridge.decryptString(5) + sb3 + VMPPBridge.decryptString(233) + sb5);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The progress key is the item name followed by both values, so "Show", "3" and
                // "12" give "Show312".
                String str = item.name + seriesTitle + seriesId;
                Log.d(VMPPBridge.decryptString(4373), "getView: " + str);
                if (progressStore != null) {
                    // When the key is stored, its two string settings are parsed as long and
                    // passed to calculateProgress. A parse failure jumps to the outer catch, and
                    // the bar keeps the 0 set during the reset.
                    if (progressStore.listKeys().contains(str)) {
                        viewHolder.progressBar.setProgress(progressCalculator.calculateProgress(Long.parseLong(progressStore.getTimeoutSetting(str)), Long.parseLong(progressStore.getRefreshSetting(str))));
                    } else {
                        viewHolder.progressBar.setProgress(0);
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        return view;
    }

    /**
     * Caches every child view a cell needs, including the last-episode container.
     */
    public static final class ShowViewHolder {
        public TextView titleView;
        public ImageView posterView;

        public TextView ratingView;
        public ImageView favIcon;
        public SeekBar progressBar;

        public TextView episodeInfoText;
        public RelativeLayout lastEpLayout;
    }
}
