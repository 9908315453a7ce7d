/*
 * Shows a title's extra content as leanback rows, one each for trailers, cast and media, added
 * only for non-empty lists and tagged with header ids 0, 1 and 2. onCreate builds the item
 * presenters and the row presenter, fills the rows through buildRows, and installs selection and
 * click listeners that use those header ids to route events to the callbacks supplied at
 * construction. setupBackground prepares an entrance transition that buildRows starts, and when it
 * ends contentStateListener learns whether any row exists. getSelectedPosition reads the focused
 * item's index inside the active row for trailer clicks, media selection and end padding.
 */
package app.tv.details;

import android.app.UiModeManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbeza.km4kpro.R;

import java.util.List;
import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public class PremiumDetailsFragment extends androidx.leanback.app.BrowseSupportFragment {
    /**
     * Holds the rows; it must exist before buildRows adds to it.
     */
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;

    /**
     * Items are added one by one into per-row adapters, so later changes to these lists are not
     * shown, yet RowBindListener still compares selections against the lists' current sizes.
     */
    public List<CastItem> castItems;
    public List<TrailerItem> trailerItems;

    public MovieCastPresenter castPresenter;
    public TrailerDetailPresenter trailerPresenter;
    public MediaCardPresenter mediaPresenter;
    public androidx.leanback.widget.ListRowPresenter rowPresenter;
    public List<DetailItem> mediaItems;

    /**
     * Owner callbacks: cast clicks call onCastClicked, media selection calls onMediaSelected,
     * trailer clicks call onTrailerClicked, and the end of the entrance transition calls
     * onContentStateChanged.
     */
    public ActivityCallback castClickHandler;
    public FocusCallback mediaClickHandler;
    public ContextCallback detailsData;
    public NavigationCallback trailerClickHandler;
    public ContentStateListener contentStateListener;

    /**
     * True only when all three lists were empty at the last buildRows call.
     */
    public boolean noContent = false;

    /**
     * Android needs a public no-argument constructor to recreate a fragment. An instance made this
     * way has null lists and callbacks, so buildRows throws at its first isEmpty call and its
     * catch leaves the rows empty.
     */
    public PremiumDetailsFragment() {
    }

    /**
     * exoplayerHandler is stored as trailerClickHandler, the target of trailer clicks.
     */
    public PremiumDetailsFragment(List<DetailItem> mediaItems, List<CastItem> castItems, List<TrailerItem> trailerItems, ContextCallback detailsData, FocusCallback mediaClickHandler, NavigationCallback exoplayerHandler, ContentStateListener contentStateListener, ActivityCallback castClickHandler) {
        this.mediaItems = mediaItems;
        this.castItems = castItems;
        this.trailerItems = trailerItems;
        this.detailsData = detailsData;
        this.mediaClickHandler = mediaClickHandler;
        this.trailerClickHandler = exoplayerHandler;
        this.castClickHandler = castClickHandler;
        this.contentStateListener = contentStateListener;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Check device type
            final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            // The UiModeManager and display density feed the TV check each presenter makes when it
            // creates views.
            UiModeManager uiModeManager = (UiModeManager) getActivity().getSystemService(VMPPBridge.decryptString(3833));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Initializing Presenter
            trailerPresenter = new TrailerDetailPresenter(getContext(), uiModeManager, displayMetrics.densityDpi, isTablet, displayMetrics.density);
            // Presenters are created before buildRows, which hands each one to its row's adapter;
            // all three share the same display readings.
            castPresenter = new MovieCastPresenter(getContext(), uiModeManager, displayMetrics.densityDpi);
            mediaPresenter = new MediaCardPresenter(getContext(), uiModeManager, displayMetrics.densityDpi, isTablet);

            // Configure headers and background color
            setupBackground();

            // Setup the RowPresenter
            rowPresenter = new androidx.leanback.widget.ListRowPresenter(0);
            // Zoom factor 0 above leaves focused items at their normal size, and turning off
            // shadows and the select effect keeps rows from being raised or dimmed as focus moves.
            rowPresenter.setShadowEnabled(false);
            rowPresenter.setSelectEffectEnabled(false);
            // Titles above each row come from HeaderPresenter, which uses the same TV check as the
            // item presenters.
            rowPresenter.setHeaderPresenter(new HeaderPresenter(uiModeManager, displayMetrics.densityDpi, isTablet));
            rowsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(rowPresenter);
            setAdapter(rowsAdapter);

            //Method to Build rows
            buildRows();

            // Setup the ItemClickListener
            setOnItemViewClickedListener(new ItemClickListener());

            setOnItemViewSelectedListener(new RowBindListener());
        } catch (Exception e) {
            // A failure here skips every later step, so rows or listeners may be missing, and
            // nothing is rethrown.
            e.printStackTrace();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void setupBackground() {
        // 3 is HEADERS_DISABLED: the side panel of row headers is neither shown nor openable, so
        // back has no headers panel to return to.
        setHeadersState(3);
        setHeadersTransitionOnBackEnabled(false);
        setBrandColor(getResources().getColor(R.color.transparent));

        // Holds the content back until startEntranceTransition in buildRows;
        // onEntranceTransitionEnd follows only once that transition has started.
        prepareEntranceTransition();
    }



    /**
     * Adds each non-empty row in the fixed order trailer, cast, media with header ids 0, 1 and 2,
     * which RowBindListener uses to tell rows apart. For example, no trailers and two cast members
     * give a single cast row with id 1 at row index 0, so ids and row positions can differ.
     */
    public final void buildRows() {

        try {
            /*Adding Trailer row*/
            if (!trailerItems.isEmpty()) {
                androidx.leanback.widget.HeaderItem headerItem = new androidx.leanback.widget.HeaderItem(0L, getResources().getString(R.string.trailer));
                androidx.leanback.widget.ArrayObjectAdapter listRowAdapter = new androidx.leanback.widget.ArrayObjectAdapter(trailerPresenter);
                for (int i = 0; i < trailerItems.size(); i++) {
                    listRowAdapter.add(trailerItems.get(i));
                }
                rowsAdapter.add(new androidx.leanback.widget.ListRow(headerItem, listRowAdapter));
            }

            /*Adding Cast row*/
            if (!castItems.isEmpty()) {
                androidx.leanback.widget.HeaderItem headerItem = new androidx.leanback.widget.HeaderItem(1L, getResources().getString(R.string.cast_text));
                androidx.leanback.widget.ArrayObjectAdapter listRowAdapter = new androidx.leanback.widget.ArrayObjectAdapter(castPresenter);
                for (int i = 0; i < castItems.size(); i++) {
                    listRowAdapter.add(castItems.get(i));
                }
                rowsAdapter.add(new androidx.leanback.widget.ListRow(headerItem, listRowAdapter));
            }

            /*Adding Media row*/
            if (!mediaItems.isEmpty()) {
                androidx.leanback.widget.HeaderItem headerItem = new androidx.leanback.widget.HeaderItem(2L, getResources().getString(R.string.media_text));
                androidx.leanback.widget.ArrayObjectAdapter listRowAdapter = new androidx.leanback.widget.ArrayObjectAdapter(mediaPresenter);
                for (int i = 0; i < mediaItems.size(); i++) {
                    listRowAdapter.add(mediaItems.get(i));
                }
                rowsAdapter.add(new androidx.leanback.widget.ListRow(headerItem, listRowAdapter));
            }

            // A single non-empty list clears the flag.
            if (trailerItems.isEmpty() && castItems.isEmpty() && mediaItems.isEmpty()) {
                noContent = true;
            } else {
                noContent = false;
            }

            // Starts the transition prepared in setupBackground. An exception earlier in this
            // method skips it, so onEntranceTransitionEnd and the content state report may not
            // follow.
            startEntranceTransition();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onEntranceTransitionEnd() {
        // contentStateListener must be set before r0 runs. It is called before the browse
        // fragment ends its own transition.
        this.contentStateListener.onContentStateChanged(noContent);

        super.onEntranceTransitionEnd();
    }

    /**
     * Runs on every selection change in any row. It resets the row's padding, then, by header id,
     * adds end padding when the last item is selected and attaches a fresh key listener; the media
     * row also reports the selected index.
     */
    public final class RowBindListener implements androidx.leanback.widget.OnItemViewSelectedListener {
        @Override
        public final void onItemSelected(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object item, androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder, androidx.leanback.widget.Row row) {
            androidx.leanback.widget.Row shadowRow = (androidx.leanback.widget.Row) row;
            try {
                // Resets to top padding 2 and no end padding, undoing padding set for an earlier
                // last-item selection.
                rowViewHolder.view.setPaddingRelative(0, 2, 0, 0);
                long headerId = shadowRow.getHeaderItem().getId();
                if (headerId == 0L) {
                    //Trailer Row
                    try {
                        // For example, with four trailers the last index is 3, and 3 + 1 == 4 sets
                        // 55 px of end padding and top 0, leaving space after the final card.
                        if (getSelectedPosition(PremiumDetailsFragment.this) + 1 == trailerItems.size()) {
                            rowViewHolder.view.setPaddingRelative(0, 0, 55, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new listener instance is attached on each selection, replacing the one set
                    // before.
                    rowViewHolder.setOnKeyListener(new TrailerRowKeyListener(this));
                } else if (headerId == 1L) {
                    //Cast Row
                    try {
                        if (getSelectedPosition(PremiumDetailsFragment.this) + 1 == castItems.size()) {
                            rowViewHolder.view.setPaddingRelative(0, 0, 55, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rowViewHolder.setOnKeyListener(new CastRowKeyListener(this));
                } else if (headerId == 2L) {
                    //Media Row
                    try {
                        if (getSelectedPosition(PremiumDetailsFragment.this) + 1 == mediaItems.size()) {
                            rowViewHolder.view.setPaddingRelative(0, 0, 55, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reported on every selection change in the media row, with the item index
                    // from getSelectedPosition.
                    mediaClickHandler.onMediaSelected(getSelectedPosition(PremiumDetailsFragment.this));
                    rowViewHolder.setOnKeyListener(new MediaRowKeyListener(this));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Handles clicks by item type: trailers report the selected index in the active row, cast
     * clicks report only that a click happened, and media or other items are ignored.
     */
    public final class ItemClickListener implements androidx.leanback.widget.OnItemViewClickedListener {
        @Override
        public final void onItemClicked(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object item, androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder, androidx.leanback.widget.Row row) {
            try {

                if (item instanceof TrailerItem) {
                    TrailerItem trailer = (TrailerItem) item;

                    if (trailer != null) {
                        trailerClickHandler.onTrailerClicked(getSelectedPosition(PremiumDetailsFragment.this));
                    }
                } else if (item instanceof CastItem) {
                    CastItem castItem = (CastItem) item;

                    if (castItem != null) {
                        castClickHandler.onCastClicked();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the focused item's index within the currently selected row. It returns 0 when no
     * rows fragment or grid is available, or when a step throws, such as a row presenter that is
     * not a ListRowPresenter, so 0 cannot be told apart from a real first item.
     */
    public static int getSelectedPosition(PremiumDetailsFragment activity) {
        Objects.requireNonNull(activity);
        androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder = null;
        int position = 0;
        try {
            if (activity.getRowsSupportFragment() != null) {
                androidx.leanback.app.RowsSupportFragment rowsSupportFragment = activity.getRowsSupportFragment();
                // Row index in the vertical list of rows, used as the adapter position to find
                // that row's view holder.
                int activePosition = activity.getRowsSupportFragment().getSelectedPosition();
                RecyclerView rowsVerticalGridView = rowsSupportFragment.getVerticalGridView();
                // The lookup returns null when the active row has no attached view holder. That case falls
                // through to position 0.
                androidx.leanback.widget.ItemBridgeAdapter.ViewHolder viewHolder = rowsVerticalGridView == null ? null : (androidx.leanback.widget.ItemBridgeAdapter.ViewHolder) rowsVerticalGridView.findViewHolderForAdapterPosition(activePosition);
                rowViewHolder = viewHolder == null ? null : ((androidx.leanback.widget.RowPresenter) viewHolder.getPresenter()).getRowViewHolder(viewHolder.getViewHolder());
                androidx.leanback.widget.ListRowPresenter.ViewHolder selectedRowViewHolder = (androidx.leanback.widget.ListRowPresenter.ViewHolder) rowViewHolder;
                if (selectedRowViewHolder != null) {
                    // Index inside the row's horizontal grid; callers compare this value with list
                    // sizes.
                    position = selectedRowViewHolder.getGridView().getSelectedPosition();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return position;
    }

}
