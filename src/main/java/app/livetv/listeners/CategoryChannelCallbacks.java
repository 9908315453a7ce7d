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

import o6.a_2;

// Category and channel list callbacks of TvBoxExoNormalTvPlayerActivity.
// mode 0: category edit, 1: category click, 2: category focus;
// any other mode acts on the channel list.
public final class CategoryChannelCallbacks implements a_2.g_2, a_2.e_2, a_2.f_2 {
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
     * Mode 0 starts category edit mode. Every other mode, including 1 and 2, starts channel edit
     * mode.
     */
    @Override
    public void c(View view) {
        switch (mode) {
            case 0: {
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
    public void a(int position, View view) {
        switch (mode) {
            case 1: {
                // While the category list's U0 flag is set, a click goes to onCategoryEditClick
                // instead of opening the category.
                if (activity.categoryList.U0)
                    activity.onCategoryEditClick();
                else {
                    try {
                        // In selection mode a category click does nothing.
                        if (!activity.isSelectionMode) {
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
                            activity.statusMessage = cat.name;
                            if (activity.statusMessage != null) {
                                // Only the first branch sets isFirstLoad to true; every other
                                // category resets it to false.
                                if (activity.statusMessage.equals(VMPPBridge.decryptString(4149))) {
                                    activity.isFirstLoad = true;
                                    activity.reloadFavourites();
                                } else if (cat.name.equals(VMPPBridge.decryptString(4701))) {
                                    activity.isFirstLoad = false;
                                    activity.reloadHistory();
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
                // Channel clicks are ignored while the category panel is visible.
                if (!activity.isCategoryPanelVisible) {
                    if (activity.channelList.U0)
                        activity.onChannelEditClick();
                    else {
                        try {
                            if (activity.isSelectionMode) {
                                activity.handleSelectionModeClick();
                            } else {
                                // An out-of-range position throws here and is caught below, so
                                // neither field is changed and nothing plays.
                                StreamRecord channel = activity.currentChannels.get(position);
                                // Both fields are set before the current-channel check, so they
                                // change even when the click only re-selects the playing channel.
                                activity.selectedChannelIndex = position;
                                // The clicked channel counts as current when the names match
                                // ignoring case and lastChannel's url contains its url ignoring
                                // case, or when both urls are equal ignoring case.
                                activity.isRefreshPending = true;
                                // The clicked channel is already the current one
                                if (channel != null && activity.lastChannel != null && ((activity.lastChannel.name != null && activity.lastChannel.name.equalsIgnoreCase(channel.name) && activity.lastChannel.url.toLowerCase().contains(channel.url.toLowerCase())) || activity.lastChannel.url.equalsIgnoreCase(channel.url))) {
                                    // 3: the player is ready
                                    if (activity.player.j() == 3) {
                                        // Clicking the current channel never restarts it. Outside
                                        // state 3 the click is ignored.
                                        activity.onCurrentChannelClick();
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
     * Mode 2 handles category focus and every other mode handles channel focus. A focused row
     * shows its selector and white, selected text. A row that loses focus hides the selector and
     * turns dark grey.
     */
    @Override
    public void b(int position, View view, boolean hasFocus) {
        switch (mode) {
            case 2: {
                try {
                    // Category focus changes, styling included, are ignored while the category
                    // panel is visible.
                    if (!activity.isCategoryPanelVisible) {
                        if (hasFocus) {
                            Log.e(VMPPBridge.decryptString(4024), VMPPBridge.decryptString(7115) + activity.isReadyToPlay);
                            // onCategoryFocused runs only once isReadyToPlay is set, but the
                            // styling below runs either way.
                            if (activity.isReadyToPlay)
                                activity.onCategoryFocused(position, view);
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
                    // Channel focus does not check the category panel or isReadyToPlay. A row
                    // missing one of these views stops the restyling at that view, and the
                    // exception is caught.
                    if (hasFocus) {
                        activity.onChannelFocused(position);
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
