package app.livetv.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.AppConfig;
import app.listeners.AppData;
import app.iptv.model.CategoryResult;
import app.iptv.model.StreamRecord;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;
import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

import widget.ItemClickSupport;

// Category and channel list callbacks of TvBoxExoNormalTvPlayerActivity.
// mode 0: category click, 1: category focus, 2: category edit (the order initLists registers them in);
// any other mode acts on the channel list.
public final class CategoryChannelCallbacks implements ItemClickSupport.OnItemClickListener, ItemClickSupport.OnItemSelectedListener, ItemClickSupport.OnItemLongClickListener {
    public final int mode;
    public final TvBoxExoNormalTvPlayerActivity activity;

    /**
     * Each instance keeps one mode for all three callbacks. An instance built for one mode still
     * takes the default branch of the other two callbacks.
     */
    public CategoryChannelCallbacks(TvBoxExoNormalTvPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 2 starts category edit mode. Every other mode, including 0 and 1, starts channel edit
     * mode.
     */
    @Override
    public void onItemLongClicked(View view) {
        switch (mode) {
            case 2: {
                activity.startCategoryEditMode(view);
                break;
            }
            default: {
                activity.startChannelsEditMode(view);
                break;
            }
        }
    }

    @Override
    public void onItemClicked(int position, View view) {
        switch (mode) {
            case 0: {
                // While the category list is in rearrange mode, a click goes to saveCategoryOrder
                // instead of opening the category.
                if (activity.categoryList.reArrangeEnabled)
                    activity.saveCategoryOrder();
                else {
                    try {
                        // While the full player shows (isListExpanded), a category click does nothing.
                        if (!activity.isListExpanded) {
                            // Without a view, selectedCategoryId keeps its previous value and that
                            // category is loaded again.
                            if (view != null) {
                                TextView tvCategoryName = view.findViewById(R.id.cat_name);
                                if (tvCategoryName != null && activity.categoryTitleText != null)
                                {
                                    activity.categoryTitleText.setText("" + tvCategoryName.getText().toString());
                                    activity.selectedCategoryId = tvCategoryName.getText().toString();
                                }

                            }
                            activity.currentChannels.clear();
                            // If findCategory returns null, reading cat.id throws, the outer catch
                            // takes it, and the channel count and position text are not updated.
                            CategoryResult cat = AppData.findCategory(activity.selectedCategoryId);
                            activity.selectedGroupId = cat.id;
                            activity.channelsTitle = cat.name;
                            if (activity.channelsTitle != null) {
                                // Only the first branch sets isFirstLoad to true; every other
                                // category resets it to false.
                                if (activity.channelsTitle.equals(VMPPBridge.decryptString(4149))) {
                                    activity.isFirstLoad = true;
                                    activity.showFavourites();
                                } else if (cat.name.equals(VMPPBridge.decryptString(4701))) {
                                    activity.isFirstLoad = false;
                                    activity.showHistory();
                                } else {
                                    activity.isFirstLoad = false;
                                    Log.d(VMPPBridge.decryptString(4024), "run: else called...");
                                    // A name containing any of the three markers, after
                                    // lowercasing, goes to onCategoryChanged. Otherwise the key is
                                    // lastCategory, "_" and the id with spaces removed, so "live"
                                    // and "12 a" give "live_12a".
                                    if (cat.name.toLowerCase().contains(VMPPBridge.decryptString(4005)) || cat.name.toLowerCase().contains(VMPPBridge.decryptString(4027)) || cat.name.toLowerCase().contains("top xxx")) {
                                        activity.onCategoryChanged(cat);
                                    } else {
                                        activity.loadChannelsForCategory(AppConfig.lastCategory + "_" + cat.id.replace(" ", "").trim(), true);
                                    }
                                }
                            }

                            try {
                                if (!activity.currentChannels.isEmpty()) {
                                    StreamRecord first = activity.currentChannels.get(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The count is whatever currentChannels holds after the branch above.
                            // The text always starts at 1, so 40 channels show "(1 / 40)" and an
                            // empty list shows "(1 / 0)".
                            try {
                                activity.channelCount = activity.currentChannels.size();
                                if (activity.positionText != null) {
                                    activity.positionText.setText("(" + 1 + " / " + activity.channelCount + ")");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                // Channel clicks are ignored while isEditMode is set (RequestTask sets it when the
                // server check fails).
                if (!activity.isEditMode) {
                    if (activity.channelList.reArrangeEnabled)
                        activity.saveChannelOrder();
                    else {
                        try {
                            // While the full player shows, a click returns to the list layout.
                            if (activity.isListExpanded) {
                                activity.applyPlayerLayout();
                            } else {
                                // An out-of-range position throws here and is caught below, so
                                // neither field is changed and nothing plays.
                                StreamRecord channel = activity.currentChannels.get(position);
                                // Both fields are set before the current-channel check, so they
                                // change even when the click only re-selects the playing channel.
                                activity.selectedChannelIndex = position;
                                // The clicked channel counts as current when the names match
                                // ignoring case and lastChannel's stream id contains its stream id
                                // ignoring case, or when both stream ids are equal ignoring case.
                                activity.isRefreshPending = true;
                                // The clicked channel is already the current one
                                if (channel != null && activity.lastChannel != null && ((activity.lastChannel.idname != null && activity.lastChannel.idname.equalsIgnoreCase(channel.idname) && activity.lastChannel.streamId.toLowerCase().contains(channel.streamId.toLowerCase())) || activity.lastChannel.streamId.equalsIgnoreCase(channel.streamId))) {
                                    // 3: the player is ready
                                    if (activity.player.getPlaybackState() == 3) {
                                        // Clicking the current channel never restarts it; it opens
                                        // the full player. Outside state 3 the click is ignored.
                                        activity.showChannelPanel();
                                    }
                                } else {
                                    activity.playChannel(activity.currentChannels.get(position));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Mode 1 handles category focus and every other mode handles channel focus. A focused row
     * shows its selector and white, selected text. A row that loses focus hides the selector and
     * turns dark grey.
     */
    @Override
    public void onItemSelected(int position, View view, boolean hasFocus) {
        switch (mode) {
            case 1: {
                try {
                    // Category focus changes, styling included, are ignored while isEditMode is
                    // set.
                    if (!activity.isEditMode) {
                        if (hasFocus) {
                            Log.e(VMPPBridge.decryptString(4024), VMPPBridge.decryptString(7115) + activity.isReadyToPlay);
                            // onListItemEvent runs only once isReadyToPlay is set, but the
                            // styling below runs either way.
                            if (activity.isReadyToPlay)
                                activity.onListItemEvent(position, view);
                        }

                        if (hasFocus) {
                            ImageView selector = (ImageView) view.findViewById(R.id.cat_chan_selector);
                            selector.setVisibility(View.VISIBLE);
                            TextView name = (TextView) view.findViewById(R.id.cat_name);
                            name.setTextColor(activity.getResources().getColor(R.color.white));
                            name.setSelected(true);
                        } else {
                            ImageView selector = (ImageView) view.findViewById(R.id.cat_chan_selector);
                            selector.setVisibility(View.GONE);
                            TextView name = (TextView) view.findViewById(R.id.cat_name);
                            name.setTextColor(activity.getResources().getColor(R.color.colorMoreDarkGrey));
                            name.setSelected(false);
                        }
                        // categoryArrow ends up pointing at the row that changed focus most
                        // recently, whether it gained or lost focus.
                        activity.categoryArrow = (ImageView) view.findViewById(R.id.cat_chan_selector_nf);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                try {
                    // Channel focus does not check isEditMode or isReadyToPlay. A row
                    // missing one of these views stops the restyling at that view, and the
                    // exception is caught.
                    if (hasFocus) {
                        activity.moveSelection(position);
                    }
                    if (hasFocus) {
                        ImageView selector = view.findViewById(R.id.cat_chan_selector);
                        selector.setVisibility(View.VISIBLE);
                        TextView name = (TextView) view.findViewById(R.id.chan_name);
                        name.setTextColor(activity.getResources().getColor(R.color.white));
                        name.setSelected(true);
                        TextView channelNumber = (TextView) view.findViewById(R.id.chan_number);
                        channelNumber.setTextColor(activity.getResources().getColor(R.color.white));
                    } else {
                        ImageView selector = view.findViewById(R.id.cat_chan_selector);
                        selector.setVisibility(View.GONE);
                        TextView name = (TextView) view.findViewById(R.id.chan_name);
                        name.setTextColor(activity.getResources().getColor(R.color.colorMoreDarkGrey));
                        name.setSelected(false);
                        TextView channelNumber = (TextView) view.findViewById(R.id.chan_number);
                        channelNumber.setTextColor(activity.getResources().getColor(R.color.colorMoreDarkGrey));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
