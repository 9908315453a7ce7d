package listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;
import app.listeners.AppConfig;
import app.listeners.AppData;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;
import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

import widget.ItemClickSupport;

/**
 * Click, focus and long-press callbacks of TvBoxExoTvPlayerActivity's grids, as initLists registers
 * them: code 0 category click, 1 category focus, 2 category long press; 3 to 5 act on the channel
 * grid. The same work as CategoryChannelCallbacks does for TvBoxExoNormalTvPlayerActivity, on this
 * screen's members. Where that screen calls one of its hidden methods, this one calls the hidden
 * method in the same place of its own list (same parameters, same order).
 */
public final class GridItemListener implements ItemClickSupport.OnItemClickListener,
        ItemClickSupport.OnItemSelectedListener, ItemClickSupport.OnItemLongClickListener {
    public final TvBoxExoTvPlayerActivity activity;
    public final int code;

    public GridItemListener(TvBoxExoTvPlayerActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemLongClicked(View view) {
        if (code == 2) {
            activity.startCategoryEditMode(view);
        } else {
            activity.startChannelsEditMode(view);
        }
    }

    @Override
    public void onItemClicked(int position, View view) {
        if (code == 0) {
            // In rearrange mode a click ends the move (showNextChannel stands where the other
            // screen has saveCategoryOrder).
            if (activity.categoryListView.reArrangeEnabled) {
                activity.showNextChannel();
                return;
            }
            try {
                // Category clicks do nothing while the full player shows.
                if (activity.fullScreen) {
                    return;
                }
                if (view != null) {
                    TextView name = view.findViewById(R.id.cat_name);
                    if (name != null && activity.categoryTitleView != null) {
                        activity.categoryTitleView.setText(name.getText().toString());
                        activity.selectedCategoryKey = name.getText().toString();
                    }
                }
                activity.channelList.clear();
                CategoryResult category = AppData.findCategory(activity.selectedCategoryKey);
                activity.selectedCategory = category.key;
                activity.selectedCategoryName = category.name;
                if (category.name.equals(VMPPBridge.decryptString(4149))) {
                    activity.channelsLoaded = true;
                    activity.reloadFavourites();
                } else if (category.name.equals(VMPPBridge.decryptString(4701))) {
                    activity.channelsLoaded = false;
                    activity.reloadHistory();
                } else {
                    activity.channelsLoaded = false;
                    String lowerName = category.name.toLowerCase();
                    // Locked categories go to selectCategory; the others load their table.
                    if (lowerName.contains(VMPPBridge.decryptString(4005))
                            || lowerName.contains(VMPPBridge.decryptString(4027))
                            || lowerName.contains("top xxx")) {
                        activity.selectCategory(category);
                    } else {
                        String table = AppConfig.lastCategory + "_" + category.key.replace(" ", "").trim();
                        activity.loadChannels(table, true);
                    }
                }
                activity.totalChannels = activity.channelList.size();
                if (activity.channelCountView != null) {
                    activity.channelCountView.setText("(" + 1 + " / " + activity.totalChannels + ")");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Channel clicks are ignored while isPaused is set (RequestTask sets it when the server
        // check fails).
        if (activity.isPaused) {
            return;
        }
        // In rearrange mode a click ends the move (showPreviousChannel stands where the other
        // screen has saveChannelOrder).
        if (activity.channelListView.reArrangeEnabled) {
            activity.showPreviousChannel();
            return;
        }
        try {
            if (activity.fullScreen) {
                activity.exitFullScreen();
                return;
            }
            StreamRecord channel = activity.channelList.get(position);
            activity.selectedChannelIndex = position;
            activity.pendingStart = true;
            StreamRecord current = activity.currentChannel;
            // A click on the channel already playing opens the full player once it is ready (3).
            if (channel != null && current != null && ((current.idname != null
                    && current.idname.equalsIgnoreCase(channel.idname)
                    && current.streamId.toLowerCase().contains(channel.streamId.toLowerCase()))
                    || current.streamId.equalsIgnoreCase(channel.streamId))) {
                if (activity.exoPlayer.getPlaybackState() == 3) {
                    activity.enterFullScreen();
                }
            } else {
                activity.playChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A focused row shows its selector and white, selected text; a row that loses focus hides the
     * selector and turns dark grey. Focus also goes to the screen's hidden handler: the one taking
     * the row view for categories and the one taking only the position for channels, as on the
     * other screen.
     */
    @Override
    public void onItemSelected(int position, View view, boolean hasFocus) {
        try {
            // Category focus, styling included, is ignored while isPaused is set.
            if (code == 1 && activity.isPaused) {
                return;
            }
            int textColor = activity.getResources()
                    .getColor(hasFocus ? R.color.white : R.color.colorMoreDarkGrey);
            ImageView selector = view.findViewById(R.id.cat_chan_selector);
            selector.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            if (code == 1) {
                if (hasFocus) {
                    String tag = VMPPBridge.decryptString(4500);
                    Log.e(tag, VMPPBridge.decryptString(7115) + activity.controlsReady);
                    if (activity.controlsReady) {
                        activity.onChannelItemSelected(position, view);
                    }
                }
                TextView name = view.findViewById(R.id.cat_name);
                name.setTextColor(textColor);
                name.setSelected(hasFocus);
            } else {
                if (hasFocus) {
                    activity.onCategoryItemSelected(position);
                }
                TextView name = view.findViewById(R.id.chan_name);
                name.setTextColor(textColor);
                name.setSelected(hasFocus);
                ((TextView) view.findViewById(R.id.chan_number)).setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
