/*
 * Binds the season screen's episode list to rows inflated from season_episode_list_item. The
 * constructor keeps only the episodes vector; each bind reads the episode at that position and
 * writes its episodeNum and title into the row's two text views.
 */
package adapters;

import android.app.UiModeManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbeza.km4kpro.R;

import java.util.HashMap;
import java.util.Vector;

import app.iptv.model.SeriesEpisode;
import model.SeasonEntry;

/**
 * The episode grid adapter of the season screen: one focusable row per episode with its number and
 * title. The calls to the screen's listeners are not in the first commit.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's own vector, not a copy, and getItemCount and onBindViewHolder read it
     * live, so the caller must notify the adapter after changing it.
     */
    public final Vector<SeriesEpisode> episodes;

    /**
     * These four listener types declare no methods; the constructor takes one of each.
     */
    public interface OnEpisodeSelectListener {
    }

    public interface OnEpisodeClickListener {
    }

    public interface OnEpisodeLongClickListener {
    }

    public interface OnEpisodeFocusListener {
    }

    public EpisodeListAdapter(Context context, Vector<SeriesEpisode> episodes, String categoryName, String categoryId,
                              OnEpisodeSelectListener selectListener, OnEpisodeClickListener clickListener,
                              OnEpisodeLongClickListener longClickListener, OnEpisodeFocusListener focusListener,
                              HashMap<String, SeasonEntry> itemCache, boolean isGridLayout, UiModeManager uiModeManager,
                              int densityDpi) {
        this.episodes = episodes;
    }

    @Override
    public final int getItemCount() {
        return episodes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.season_episode_list_item, parent, false);
        // The holder is an anonymous subclass because RecyclerView.ViewHolder is abstract; it
        // caches no views, so each bind looks them up again with findViewById.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The RecyclerView supplies the position, which must be below episodes.size(); a vector
        // shrunk without notifying makes Vector.get throw ArrayIndexOutOfBoundsException here.
        SeriesEpisode episode = episodes.get(position);
        ((TextView) holder.itemView.findViewById(R.id.episode_tv)).setText(episode.episodeNum);
        ((TextView) holder.itemView.findViewById(R.id.episode_title)).setText(episode.title);
    }
}
