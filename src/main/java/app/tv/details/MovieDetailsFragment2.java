/*
 * A Leanback details screen for one movie that holds the row adapters and actions and requests the
 * movie's info over Volley. It fills tmdbId, trailerKey, movieInfo and containerExtension from the
 * JSON reply and calls refreshDetails partway through. When a trailer key arrives,
 * addTrailerAction inserts the action that onItemClicked matches by id. Favourites go to a
 * HistoryStore, and posters load through Glide into a DetailsOverviewRow. onCreate, openPlayer,
 * refreshDetails and permission results are handed to VMPPBridge.invoke.
 */
package app.tv.details;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.Glide;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import app.net2.StringRequest;
import android.app.UiModeManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.db.HistoryStore;
import app.iptv.model.LiveChannel;
import app.listeners.AppConfig;
import app.listeners.AppData;
import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.YoutubeTrailerActivity;
import com.ixbeza.km4kpro.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

public class MovieDetailsFragment2 extends androidx.leanback.app.DetailsSupportFragment
        implements androidx.leanback.widget.OnItemViewClickedListener, androidx.leanback.widget.OnItemViewSelectedListener {
    /**
     * addTrailerAction inserts at index 1, so this adapter must already hold an action; otherwise
     * the insert throws, and that is only logged.
     */
    public androidx.leanback.widget.ArrayObjectAdapter actionsAdapter;

    /**
     * Used by addToFavorites; while it is null, nothing is added.
     */
    public HistoryStore favorites;

    public androidx.leanback.widget.ArrayObjectAdapter castAdapter;
    public androidx.leanback.widget.ArrayObjectAdapter extrasAdapter;
    public androidx.leanback.widget.ArrayObjectAdapter similarAdapter;
    /**
     * Created lazily by the first loadMovieInfo call and reused by later calls.
     */
    public RequestQueue requestQueue;
    /**
     * After the movie data part is read, loadMovieInfo marks this adapter's whole range as
     * changed; a null adapter skips that step.
     */
    public androidx.leanback.widget.ArrayObjectAdapter relatedAdapter;
    public androidx.leanback.widget.Action playAction;
    public DisplayMetrics displayMetrics;
    public UiModeManager uiModeManager;
    public androidx.leanback.widget.ArrayObjectAdapter mainAdapter;
    public androidx.leanback.widget.DetailsOverviewRow posterPresenter;
    public int itemIndex;
    public int pageIndex;
    /**
     * True only between onResume and onPause; each sets it after its super call.
     */
    public boolean isResumed = false;
    public boolean isTv;
    public androidx.leanback.widget.Action trailerAction;
    public LiveChannel movieItem;
    /**
     * Set to "" when the info has no youtube_trailer or it is JSON null; onItemClicked also
     * ignores "n/a".
     */
    public String trailerKey;
    /**
     * Both runtime fields are written only when the duration gives 60 minutes or more; below that
     * they keep their earlier values.
     */
    public int runtimeMinutes;
    public int runtimeHours;
    /**
     * Stays "" until the movie data part is read, and is reset to "" if that part has no
     * container_extension.
     */
    public String containerExtension = "";
    /**
     * loadMovieInfo fills it with one runtime text and three info fields; each info field falls
     * back to the no_information string.
     */
    public HashMap<String, String> movieInfo = new HashMap<>();
    public Vector<String> tags = new Vector<>();
    public String categoryName;
    public String firstDecoded = VMPPBridge.decryptString(4846);
    public String secondDecoded = VMPPBridge.decryptString(4280);
    public String movieName;
    public String tmdbId;
    /**
     * getParams copies this map into the request's parameters, not its headers; while it is null,
     * the request sends no parameters.
     */
    public HashMap<String, String> requestHeaders;

    // The body runs inside the protected bridge.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        VMPPBridge.invoke(3434, new Object[] { this, savedInstanceState });
    }

    /**
     * Only str is lowercased. The four VMPPBridge strings are compared as they are, so they match
     * only if they are lowercase themselves. A null str throws inside the try and gives false.
     */
    public final boolean containsAdultKeyword(String str) {
        try {
            if (str.toLowerCase().contains(VMPPBridge.decryptString(4005))) {
                return true;
            }
            if (str.toLowerCase().contains(VMPPBridge.decryptString(4027))) {
                return true;
            }
            if (str.toLowerCase().contains(VMPPBridge.decryptString(4041))) {
                return true;
            }
            if (str.toLowerCase().contains("18+")) {
                return true;
            }
            return str.toLowerCase().contains(VMPPBridge.decryptString(4043));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adding is skipped when the current channel's category passes containsAdultKeyword. If that
     * check throws, the error is only logged and the add still goes ahead.
     */
    public final void addToFavorites() {
        try {
            LiveChannel liveChannel = AppData.currentChannel;
            if (liveChannel != null && containsAdultKeyword(liveChannel.categoryName)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The key is lastCategory followed by streamId, the prefix the movie browser lists
            // favourites by. Only one entry is kept per key. A null store or a null
            // currentChannel leaves favorites unchanged.
            if (this.favorites == null || this.favorites.getFavourites()
                    .contains(AppConfig.lastCategory + AppData.currentChannel.streamId))
                return;
            this.favorites
                    .addFavourite(AppConfig.lastCategory + AppData.currentChannel.streamId);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds action id 2, the id onItemClicked uses to open the trailer, with the trailer label
     * and icon, and puts it second in the row. Each call inserts another copy; nothing checks
     * whether one is already present.
     */
    public static void addTrailerAction(MovieDetailsFragment2 fragment) {
        try {
            androidx.leanback.widget.Action build = new androidx.leanback.widget.Action(
                    2L,
                    fragment.getResources().getString(R.string.trailer), null,
                    fragment.getResources()
                            .getDrawable(R.drawable.small_trailer_icon));
            fragment.actionsAdapter.add(1, build);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Requests the movie info and fills the details from the JSON response.
    public final void loadMovieInfo() {
        try {
            if (this.requestQueue == null)
                this.requestQueue = Volley.newRequestQueue(getActivity());
            // Method code 1 is sent to AppConfig.cachedPlaylist plus AppConfig.liveApiPath.
            // Replies go to the inline listener, and failures go to MovieDetailsErrorListener.
            com.android.volley.Request<?> stringRequest = new StringRequest(1,
                    AppConfig.cachedPlaylist + AppConfig.liveApiPath,
                    new Response.Listener() {
                        @Override
                        public final void onResponse(Object obj) {
                            // The duration key and the three info keys are fetched once per
                            // response and shared by the branches below.
                            String durationKey = VMPPBridge.decryptString(4029);
                            String lastInfoKey = VMPPBridge.decryptString(3820);
                            String middleInfoKey = VMPPBridge.decryptString(3883);
                            String leadInfoKey = VMPPBridge.decryptString(3822);
                            try {
                                // The reply must be a String holding a JSON object; otherwise the
                                // outer catch logs it and no field is updated.
                                JSONObject response = new JSONObject(
                                        (String) obj);
                                try {
                                    // If this part is absent, getJSONObject throws. tmdbId,
                                    // trailerKey, refreshDetails and the movieInfo updates are
                                    // then all skipped.
                                    JSONObject infoJson = response
                                            .getJSONObject(VMPPBridge.decryptString(3823));
                                    // tmdbId becomes "" when the key is missing; a JSON null value
                                    // is read by getString as the text "null".
                                    if (infoJson.has("tmdb_id")) {
                                        tmdbId = infoJson.getString("tmdb_id");
                                    } else {
                                        tmdbId = "";
                                    }
                                    // A JSON null is handled like a missing key, so trailerKey
                                    // becomes "" and no trailer action is added.
                                    if (infoJson.has("youtube_trailer") && !infoJson.isNull("youtube_trailer")) {
                                        trailerKey = infoJson.getString("youtube_trailer");
                                        String str = trailerKey;
                                        if (str != null && !str.isEmpty()) {
                                            addTrailerAction(MovieDetailsFragment2.this);
                                        }
                                    } else {
                                        trailerKey = "";
                                    }
                                    // This runs after tmdbId and trailerKey are set but before
                                    // movieInfo is filled from this response, so any movieInfo it
                                    // reads still holds earlier values.
                                    refreshDetails(MovieDetailsFragment2.this);
                                    try {
                                        // The duration must be present, non-empty and an int above
                                        // zero. A non-numeric string makes getInt throw; the catch
                                        // then leaves the runtime entry unchanged.
                                        if (infoJson.has(durationKey)
                                                && !infoJson.getString(durationKey).isEmpty()
                                                && infoJson.getInt(durationKey) > 0) {
                                            // The value is treated as seconds. 1500 gives 25
                                            // minutes and "25 min.". 5400 gives 90 minutes, which
                                            // reaches the hours branch, sets 1 hour and 30
                                            // minutes, and stores "1h 30min.". 30 gives "0 min.".
                                            int i = infoJson.getInt(durationKey) / 60;
                                            if (i < 60) {
                                                movieInfo.put(
                                                        VMPPBridge.decryptString(5940), i + " min.");
                                            } else {
                                                int i2 = i % 60;
                                                runtimeMinutes = i2;
                                                runtimeHours = i / 60;
                                                movieInfo.put(
                                                        VMPPBridge.decryptString(5940),
                                                        runtimeHours + "h "
                                                                + i2 + "min.");
                                            }
                                        } else {
                                            // A missing, empty or zero duration stores an empty
                                            // runtime text.
                                            movieInfo.put(
                                                    VMPPBridge.decryptString(5940), "");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Each of the three fields falls back to the
                                        // no_information string when it is missing, equals this
                                        // marker string, or is empty. The same rule is repeated
                                        // for each key.
                                        String missingValue = VMPPBridge.decryptString(3863);
                                        HashMap hashMap;
                                        if (infoJson.has(leadInfoKey)) {
                                            if (infoJson.getString(leadInfoKey) == null
                                                    || infoJson.getString(leadInfoKey)
                                                    .equals(missingValue)
                                                    || infoJson.getString(leadInfoKey)
                                                    .isEmpty()) {
                                                hashMap = movieInfo;
                                                hashMap.put(leadInfoKey,
                                                        getResources().getString(R.string.no_information));
                                            } else {
                                                movieInfo.put(leadInfoKey,
                                                        infoJson.getString(leadInfoKey));
                                            }
                                        } else {
                                            hashMap = movieInfo;
                                            hashMap.put(leadInfoKey, getResources()
                                                    .getString(R.string.no_information));
                                        }
                                        if (infoJson.has(middleInfoKey)) {
                                            if (infoJson.getString(middleInfoKey) == null
                                                    || infoJson.getString(middleInfoKey)
                                                    .equals(missingValue)
                                                    || infoJson.getString(middleInfoKey)
                                                    .isEmpty()) {
                                                hashMap = movieInfo;
                                                hashMap.put(middleInfoKey,
                                                        getResources().getString(R.string.no_information));
                                            } else {
                                                movieInfo.put(middleInfoKey,
                                                        infoJson.getString(middleInfoKey));
                                            }
                                        } else {
                                            hashMap = movieInfo;
                                            hashMap.put(middleInfoKey, getResources()
                                                    .getString(R.string.no_information));
                                        }
                                        if (infoJson.has(lastInfoKey)) {
                                            if (infoJson.getString(lastInfoKey) == null
                                                    || infoJson.getString(lastInfoKey)
                                                    .equals(missingValue)
                                                    || infoJson.getString(lastInfoKey)
                                                    .isEmpty()) {
                                                hashMap = movieInfo;
                                                hashMap.put(lastInfoKey,
                                                        getResources().getString(R.string.no_information));
                                            } else {
                                                movieInfo.put(lastInfoKey,
                                                        infoJson.getString(lastInfoKey));
                                            }
                                        } else {
                                            hashMap = movieInfo;
                                            hashMap.put(lastInfoKey, getResources()
                                                    .getString(R.string.no_information));
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                                // The movie data part is read even when the info part failed.
                                try {
                                    // If movie_data is absent, this throws and containerExtension
                                    // keeps its previous value.
                                    JSONObject movieData = response
                                            .getJSONObject("movie_data");
                                    containerExtension = movieData.has("container_extension")
                                            ? movieData.getString("container_extension")
                                            : "";
                                    if (relatedAdapter != null)
                                        relatedAdapter.notifyArrayItemRangeChanged(0, relatedAdapter.size());
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                    },
                    new MovieDetailsErrorListener()) {
                @Override
                public final Map<String, String> getHeaders() {
                    // The headers are the map util.AppLogger.mapOf builds from two VMPPBridge
                    // strings.
                    return util.AppLogger.mapOf(
                            VMPPBridge.decryptString(3784),
                            VMPPBridge.decryptString(3786));
                }

                @Override
                public final Map<String, String> getParams() {
                    // The copy is made whenever getParams is called, so changes to requestHeaders
                    // after that call do not reach this request.
                    if (requestHeaders == null) {
                        return null;
                    }
                    HashMap hashMap = new HashMap();
                    for (String str : requestHeaders.keySet()) {
                        hashMap.put(str, requestHeaders.get(str));
                    }
                    return hashMap;
                }
            };
            // With caching off, each call goes to the network instead of reusing an earlier reply.
            stringRequest.setShouldCache(false);
            this.requestQueue.add(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Action id 1 leads here, and the work is passed to VMPPBridge.invoke with id 3441.
     */
    public final void openPlayer() {
        VMPPBridge.invoke(3441, new Object[] { this });
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    /**
     * Returns true only for a non-null object that has key str with a non-null value; the fragment
     * argument is not read.
     */
    public static boolean hasNonNullKey(MovieDetailsFragment2 fragment, JSONObject jSONObject, String str) {
        return jSONObject != null && jSONObject.has(str)
                && !jSONObject.isNull(str);
    }

    /**
     * It is static so the anonymous response listener can call it with the fragment; it hands off
     * to VMPPBridge.invoke with id 3431.
     */
    public static void refreshDetails(MovieDetailsFragment2 movieDetailsFragment2) {
        VMPPBridge.invoke(3431, new Object[] { movieDetailsFragment2 });
    }

    /**
     * All three permission arguments and the fragment go to VMPPBridge.invoke with id 3444.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr,
            int[] iArr) {
        VMPPBridge.invoke(3444, new Object[] { this, i, strArr, iArr });
    }

    /**
     * The framework needs a public no-argument constructor to recreate a fragment.
     */
    public MovieDetailsFragment2() {
    }

    /**
     * The DetailsHost argument is ignored, so this behaves like the no-argument constructor.
     */
    public MovieDetailsFragment2(DetailsHost detailsHost) {
    }

    // Handles clicks on the action buttons: 1 plays, 2 opens the trailer, 3 closes.
    @Override
    public final void onItemClicked(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object obj, androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder, androidx.leanback.widget.Row obj2) {
        // Null items are ignored, and any exception inside is logged and dropped.
        if (obj != null) {
            try {
                if (obj instanceof androidx.leanback.widget.Action) {
                    long j = ((androidx.leanback.widget.Action) obj).getId();
                    if (j == 1) {
                        openPlayer();
                    } else if (j == 2) {
                        try {
                            String str = this.trailerKey;
                            // The trailer opens only for a non-empty key other than "n/a" in any
                            // letter case. The key is passed to YoutubeTrailerActivity under a
                            // VMPPBridge extra name.
                            if (str != null && !str.isEmpty() && !this.trailerKey
                                    .equalsIgnoreCase("n/a")) {
                                startActivity(new Intent(
                                        getActivity(),
                                        YoutubeTrailerActivity.class)
                                        .putExtra(
                                                VMPPBridge.decryptString(4364),
                                                this.trailerKey));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (j == 3 && getActivity() != null) {
                        getActivity().finish();
                    }
                } else if (obj instanceof DetailsItemType) {
                    DetailsItemType itemType = (DetailsItemType) obj;
                    int i = DetailsItemTypeIndex.index;
                } else {
                    boolean isRowType = obj instanceof DetailsRowType;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void onItemSelected(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object obj,
            androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder, androidx.leanback.widget.Row obj2) {
        // obj2 is already a Row, so this cast cannot fail, and selecting an item changes no state.
        androidx.leanback.widget.Row row = (androidx.leanback.widget.Row) obj2;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the URL str with Glide into imageHolder and shows placeholderblue1 while loading and
     * on failure. A null holder or a null URL does nothing.
     */
    public final void loadPoster(final androidx.leanback.widget.DetailsOverviewRow imageHolder, String str) {
        if (imageHolder != null) {
            try {
                if (str != null) {
                    // Glide's override scales the request to these pixel sizes. The smaller size
                    // needs both the TV check and density 213; the TV check alone keeps 290x400.
                    int i = 290;
                    int i2 = 400;
                    // Smaller poster on TV screens with tvdpi density.
                    if (HomeActivity.isRemoteKeyOnTv(this.uiModeManager,
                            this.displayMetrics.densityDpi) && this.displayMetrics.densityDpi == 213) {
                        i = 225;
                        i2 = 300;
                    }
                    // getActivity must be non-null here; on a detached fragment Glide.with throws,
                    // and the catch below logs it.
                    Glide.with(getActivity())
                            .load(str)
                            .override(i, i2)
                            .into(
                                    new CustomTarget<Drawable>() {
                                        @Override
                                        public final void onLoadFailed(Drawable drawable) {
                                            imageHolder.setImageDrawable(MovieDetailsFragment2.this.getResources()
                                                    .getDrawable(R.drawable.placeholderblue1));
                                        }

                                        @Override
                                        public final void onResourceReady(Drawable obj, Transition<? super Drawable> transition) {
                                            imageHolder.setImageDrawable((Drawable) obj);
                                        }

                                        @Override
                                        public final void onLoadStarted(Drawable drawable) {
                                            imageHolder.setImageDrawable(MovieDetailsFragment2.this.getResources()
                                                    .getDrawable(R.drawable.placeholderblue1));
                                        }

                                        @Override
                                        public final void onLoadCleared(Drawable drawable) {
                                        }
                                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
