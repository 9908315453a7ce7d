/*
 * Shows a leanback details screen for one title. fetchDetails sends a Volley request to
 * AppConfig.cachedPlaylist + AppConfig.seriesInfoPath with form params copied from requestHeaders.
 * It hands the parsed JSON to applyResponseJson, then reads a nested object into tmdbId,
 * trailerUrl, backdropUrl, overview and infoMap, and refreshes the cast adapter. onItemClicked
 * uses those fields: action 1 opens the season detail screen with them, action 2 plays trailerUrl,
 * and action 3 closes the activity. loadPosterImage fills the overview row's image with Glide.
 * onCreate and several other hooks pass their arguments to VMPPBridge.invoke.
 */
package app.tv.details;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.Glide;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.net2.StringRequest;
import android.app.UiModeManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.iptv.model.ChannelItem;
import app.listeners.AppConfig;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.PremiumMovies.PM3uSeriesDetailActivity;
import com.ixbeza.iboplayer.PremiumMovies.PM3uSeriesSeasonDetailActivity;
import com.ixbeza.iboplayer.YoutubeTrailerActivity;
import com.ixbeza.km4kpro.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieDetailsFragment extends androidx.leanback.app.DetailsSupportFragment
        implements androidx.leanback.widget.OnItemViewClickedListener, androidx.leanback.widget.OnItemViewSelectedListener {
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;
    public androidx.leanback.widget.DetailsOverviewRow overviewRow;
    public androidx.leanback.widget.ArrayObjectAdapter secondaryActionsAdapter;
    public ChannelItem contentProvider;
    /**
     * Holds the display strings built in fetchDetails. Each key maps to the server value or, when
     * that value is missing, empty or equal to the marker, to the no_information text.
     */
    public HashMap<String, String> infoMap = new HashMap<>();
    /**
     * True between onResume and onPause.
     */
    public boolean isResumed;
    public androidx.leanback.widget.Action primaryAction;
    public androidx.leanback.widget.Action secondaryAction;
    public androidx.leanback.widget.ArrayObjectAdapter castRow;
    public androidx.leanback.widget.ArrayObjectAdapter castAdapter;
    public androidx.leanback.widget.ArrayObjectAdapter crewRow;
    public androidx.leanback.widget.ArrayObjectAdapter relatedRow;
    public DisplayMetrics displayMetrics;
    public boolean isTvMode;
    public UiModeManager uiModeManager;
    public String overview = "";
    public String releaseDate = "";
    public String keyPrimary = VMPPBridge.decryptString(4279);
    public String keyAlternate = VMPPBridge.decryptString(4280);
    public String backdropUrl = "";
    public String posterUrl = "";
    /**
     * Despite its name, this map is sent as the request's form parameters by getParams, not as
     * HTTP headers.
     */
    public HashMap<String, String> requestHeaders;
    /**
     * Created lazily on the first fetchDetails call and reused afterwards.
     */
    public RequestQueue requestQueue;
    public Vector<String> genreList = new Vector<>();
    /**
     * Set from the response, or to "" when the key is absent. It is passed on as the tmdb_id extra
     * by action 1.
     */
    public String tmdbId;
    /**
     * Set from youtube_trailer, or to "" when that is absent or JSON null. Action 2 runs only when
     * this is non-empty and not "n/a".
     */
    public String trailerUrl;

    public MovieDetailsFragment(DetailsHost host) {
    }

    public MovieDetailsFragment() {
    }

    public static void applyResponseJson(MovieDetailsFragment fragment, JSONObject json) {
        VMPPBridge.invoke(1404, new Object[]{fragment, json});
    }

    /**
     * Creates action id 2, the id onItemClicked maps to trailer playback, and inserts it at index
     * 1. The adapter must already hold at least one action, otherwise the insert throws and the
     * catch drops the trailer action.
     */
    public static void addTrailerAction(MovieDetailsFragment fragment) {
        try {
            androidx.leanback.widget.Action trailerAction = new androidx.leanback.widget.Action(2L,
                    fragment.getResources().getString(R.string.trailer), null,
                    fragment.getResources().getDrawable(R.drawable.small_trailer_icon));
            // Each successful response with a trailer inserts one more trailer action.
            fragment.secondaryActionsAdapter.add(1, trailerAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void notifyDataChanged(MovieDetailsFragment fragment) {
        VMPPBridge.invoke(1411, new Object[]{fragment});
    }

    /**
     * Passes backdropUrl to the host activity, which must be a PM3uSeriesDetailActivity. Any other
     * host throws a ClassCastException, which is caught and printed.
     */
    public static void openSeriesDetail(final MovieDetailsFragment fragment) {
        try {
            ((PM3uSeriesDetailActivity) fragment.getActivity()).loadBackdrop(fragment.backdropUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the object exists, has the key, and the value is not JSON null. For
     * example, {"a":null} gives false for "a".
     */
    public static boolean hasNonNullString(MovieDetailsFragment fragment, JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        VMPPBridge.invoke(1415, new Object[]{this, bundle});
    }

    /**
     * Does nothing when row or url is null. displayMetrics must be set before the call, otherwise
     * the density check throws and is caught.
     */
    public final void loadPosterImage(androidx.leanback.widget.DetailsOverviewRow row, String url) {
        if (row != null && url != null) {
            try {
                int width;
                int height;
                // 213 is the tvdpi density, so TV devices at that density get a 225x300 poster.
                // Every other device gets 290x400.
                if (HomeActivity.isRemoteKeyOnTv(uiModeManager, displayMetrics.densityDpi)
                        && displayMetrics.densityDpi == 213) {
                    width = 225;
                    height = 300;
                } else {
                    width = 290;
                    height = 400;
                }
                // The placeholder is set when loading starts and again when loading fails. Only a
                // successful load puts the real poster on the row, and clearing leaves the last
                // image in place.
                Glide.with(getActivity()).load(url).override(width, height).centerCrop().into(new CustomTarget<Drawable>() {
                    @Override
                    public final void onLoadFailed(Drawable drawable) {
                        row.setImageDrawable(MovieDetailsFragment.this.getResources().getDrawable(R.drawable.placeholderblue1));
                    }

                    @Override
                    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = (Drawable) resource;
                        row.setImageDrawable(drawable);
                    }

                    @Override
                    public final void onLoadStarted(Drawable drawable) {
                        row.setImageDrawable(MovieDetailsFragment.this.getResources().getDrawable(R.drawable.placeholderblue1));
                    }

                    @Override
                    public final void onLoadCleared(Drawable drawable) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void fetchDetails() {
        try {
            if (requestQueue == null) {
                // The queue is built from getActivity(), so calling this before the fragment is
                // attached fails, and the outer catch swallows the error.
                requestQueue = Volley.newRequestQueue(getActivity());
            }
            // Method code 1 is Volley's POST, so getParams below supplies the request body.
            com.android.volley.Request<?> request = new StringRequest(1, AppConfig.cachedPlaylist + AppConfig.seriesInfoPath, new Response.Listener() {
                @Override
                public final void onResponse(Object o) {
                    String response = (String) o;
                    String tmdbIdKey = VMPPBridge.decryptString(3778);
                    String overviewKey = VMPPBridge.decryptString(3807);
                    String lastInfoKey = VMPPBridge.decryptString(3820);
                    String firstInfoKey = VMPPBridge.decryptString(3822);
                    JSONObject object;
                    try {
                        // If the response is not valid JSON, the handler stops here. No field is
                        // updated and notifyDataChanged is not called.
                        object = new JSONObject(response);
                        MovieDetailsFragment.applyResponseJson(MovieDetailsFragment.this, object);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // If this nested object is missing, getJSONObject throws and every field
                        // below is skipped, but the cast refresh after the catch still runs.
                        JSONObject movieDbObject = object.getJSONObject(VMPPBridge.decryptString(3823));
                        if (movieDbObject.has(tmdbIdKey)) {
                            MovieDetailsFragment.this.tmdbId = movieDbObject.getString(tmdbIdKey);
                        } else {
                            MovieDetailsFragment.this.tmdbId = "";
                        }
                        // The trailer action is added only when youtube_trailer is present, not
                        // JSON null and non-empty.
                        if (movieDbObject.has("youtube_trailer") && !movieDbObject.isNull("youtube_trailer")) {
                            MovieDetailsFragment.this.trailerUrl = movieDbObject.getString("youtube_trailer");
                            String trailer = MovieDetailsFragment.this.trailerUrl;
                            if (trailer != null && !trailer.isEmpty()) {
                                MovieDetailsFragment.addTrailerAction(MovieDetailsFragment.this);
                            }
                        } else {
                            MovieDetailsFragment.this.trailerUrl = "";
                        }
                        try {
                            // Only the first element of the backdrop_path array is used. An empty
                            // array keeps the previous backdropUrl, and a value that is not an
                            // array throws and resets it to "".
                            if (movieDbObject.has("backdrop_path")) {
                                JSONArray backdropArr = movieDbObject.getJSONArray("backdrop_path");
                                if (backdropArr != null && backdropArr.length() > 0) {
                                    MovieDetailsFragment.this.backdropUrl = (String) backdropArr.get(0);
                                }
                            } else {
                                MovieDetailsFragment.this.backdropUrl = "";
                            }
                        } catch (Exception e) {
                            MovieDetailsFragment.this.backdropUrl = "";
                            e.printStackTrace();
                        }
                        // Runs after tmdbId, trailerUrl and backdropUrl are set but before infoMap
                        // and overview are filled. Anything notifyDataChanged reads from those two
                        // may still hold old values.
                        MovieDetailsFragment.notifyDataChanged(MovieDetailsFragment.this);
                        // Values equal to this marker are shown as "no information"
                        String missingValue = VMPPBridge.decryptString(3863);
                        // A value is kept only when the key exists, the value differs from the
                        // marker and it is non-empty. Otherwise no_information is stored under the
                        // same key.
                        if (movieDbObject.has(firstInfoKey) && movieDbObject.getString(firstInfoKey) != null
                                && !movieDbObject.getString(firstInfoKey).equals(missingValue)
                                && !movieDbObject.getString(firstInfoKey).isEmpty()) {
                            MovieDetailsFragment.this.infoMap.put(firstInfoKey, movieDbObject.getString(firstInfoKey));
                        } else {
                            MovieDetailsFragment.this.infoMap.put(firstInfoKey,
                                    MovieDetailsFragment.this.getResources().getString(R.string.no_information));
                        }
                        // The overview text is read under overviewKey but stored under this
                        // separate key. It is also copied into the overview field, which action 1
                        // sends on.
                        String overviewInfoKey = VMPPBridge.decryptString(3883);
                        if (movieDbObject.has(overviewKey) && movieDbObject.getString(overviewKey) != null
                                && !movieDbObject.getString(overviewKey).equals(missingValue)
                                && !movieDbObject.getString(overviewKey).isEmpty()) {
                            MovieDetailsFragment.this.infoMap.put(overviewInfoKey, movieDbObject.getString(overviewKey));
                            MovieDetailsFragment.this.overview = movieDbObject.getString(overviewKey);
                        } else {
                            MovieDetailsFragment.this.infoMap.put(overviewInfoKey,
                                    MovieDetailsFragment.this.getResources().getString(R.string.no_information));
                            MovieDetailsFragment.this.overview =
                                    MovieDetailsFragment.this.getResources().getString(R.string.no_information);
                        }
                        if (movieDbObject.has(lastInfoKey) && movieDbObject.getString(lastInfoKey) != null
                                && !movieDbObject.getString(lastInfoKey).equals(missingValue)
                                && !movieDbObject.getString(lastInfoKey).isEmpty()) {
                            MovieDetailsFragment.this.infoMap.put(lastInfoKey, movieDbObject.getString(lastInfoKey));
                        } else {
                            MovieDetailsFragment.this.infoMap.put(lastInfoKey,
                                    MovieDetailsFragment.this.getResources().getString(R.string.no_information));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs in its own try, so the cast row is refreshed even when the field
                    // extraction above failed.
                    try {
                        androidx.leanback.widget.ArrayObjectAdapter adapter = MovieDetailsFragment.this.castAdapter;
                        if (adapter != null) {
                            adapter.notifyArrayItemRangeChanged(0, adapter.size());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public final void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // A failed request still calls notifyDataChanged, the same step a successful
                    // response reaches.
                    MovieDetailsFragment.notifyDataChanged(MovieDetailsFragment.this);
                }
            }) {
                @Override
                public final Map<String, String> getHeaders() {
                    // Every request sends the same single header pair built by
                    // util.AppLogger.mapOf.
                    return util.AppLogger.mapOf(VMPPBridge.decryptString(3784), VMPPBridge.decryptString(3786));
                }

                @Override
                public final Map<String, String> getParams() {
                    // A null requestHeaders sends no form parameters. Otherwise the request sends
                    // a copy of every entry.
                    if (MovieDetailsFragment.this.requestHeaders == null) {
                        return null;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    for (String key : MovieDetailsFragment.this.requestHeaders.keySet()) {
                        map.put(key, MovieDetailsFragment.this.requestHeaders.get(key));
                    }
                    return map;
                }
            };
            // Caching is off, so each call goes to the network.
            request.setShouldCache(false);
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Packs the request code and both arrays, with this fragment, for VMPPBridge.invoke with
        // id 1447.
        VMPPBridge.invoke(1447, new Object[]{this, Integer.valueOf(requestCode), permissions, grantResults});
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public final void onItemSelected(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object item,
            androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder, androidx.leanback.widget.Row row) {
        androidx.leanback.widget.Row listRow = (androidx.leanback.widget.Row) row;
    }

    @Override
    public final void onItemClicked(androidx.leanback.widget.Presenter.ViewHolder itemViewHolder, Object item, androidx.leanback.widget.RowPresenter.ViewHolder rowViewHolder, androidx.leanback.widget.Row item2) {
        // Null items are ignored. Only Action items lead to navigation.
        if (item != null) {
            try {
                if (item instanceof androidx.leanback.widget.Action) {
                    long id = ((androidx.leanback.widget.Action) item).getId();
                    if (id == 1) {
                        // Action 1 opens the season detail screen with the overview, release date,
                        // backdrop, TMDB id and poster known when the click happens. Before
                        // fetchDetails finishes, these fields still hold their initial values.
                        Intent detailsIntent = new Intent(getActivity(), PM3uSeriesSeasonDetailActivity.class);
                        detailsIntent.putExtra(VMPPBridge.decryptString(3807), overview);
                        detailsIntent.putExtra(VMPPBridge.decryptString(4324), releaseDate);
                        detailsIntent.putExtra(VMPPBridge.decryptString(4359), backdropUrl);
                        detailsIntent.putExtra("tmdb_id", tmdbId);
                        detailsIntent.putExtra(VMPPBridge.decryptString(4361), posterUrl);
                        startActivity(detailsIntent);
                    } else if (id == 2) {
                        try {
                            // The trailer screen opens only for a non-empty URL that is not "n/a"
                            // in any letter case.
                            if (trailerUrl != null && !trailerUrl.isEmpty() && !trailerUrl.equalsIgnoreCase("n/a")) {
                                startActivity(new Intent(getActivity(), YoutubeTrailerActivity.class)
                                        .putExtra(VMPPBridge.decryptString(4364), trailerUrl));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (id == 3 && getActivity() != null) {
                        getActivity().finish();
                    }
                } else if (item instanceof CastItem) {
                    CastItem castItem = (CastItem) item;
                    int rowType = DetailRowType.DETAILS;
                } else {
                    boolean isDetailItem = item instanceof DetailItem;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
