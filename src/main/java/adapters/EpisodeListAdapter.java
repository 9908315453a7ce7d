package adapters;

import android.app.UiModeManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Vector;

import app.iptv.model.SeriesEpisode;
import model.SeasonEntry;

/**
 * The episode grid adapter of the season screen, one row per episode. The row layout, its binding
 * and the calls to the screen's listeners are not in the first commit, so each row is an empty
 * focusable view.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Vector<SeriesEpisode> episodes;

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
        View row = new View(parent.getContext());
        row.setFocusable(true);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
