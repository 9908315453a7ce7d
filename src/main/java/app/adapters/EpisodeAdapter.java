/*
 * Binds episode rows with a title, genre, plot and release-date text, a poster loaded through
 * ImageLoader, and a star rating. The fallbackUrl given at construction is the poster used
 * whenever an episode has no image or its image fails to load; without it the loader's default
 * image is used. Binding sits in try blocks that print and swallow exceptions, so a bad item
 * leaves its row partly filled instead of stopping the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixbeza.km4kpro.R;

import java.util.Vector;

import app.images.ImageCallback;
import app.images.ImageLoader;
import app.images.ImageRequest;
import app.iptv.model.MovieInfo;
import noxid.fox.sckit.VMPPBridge;

public final class EpisodeAdapter extends ArrayAdapter<MovieInfo> {
    public Context context;
    /**
     * Poster address used when an episode image is missing or fails. A null or empty value means
     * the loader's default image.
     */
    public String fallbackUrl;

    public EpisodeAdapter(String str, Vector<MovieInfo> vector, Context context) {
        super(context, R.layout.season_mobile_episode_info_layout, vector);
        this.context = context;
        this.fallbackUrl = str;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final EpisodeViewHolder viewHolder;
        MovieInfo movieInfo = getItem(position);
        // New rows are inflated and their six child views cached in a holder. Recycled rows take
        // that holder back from the tag.
        if (convertView == null) {
            viewHolder = new EpisodeViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.season_mobile_episode_info_layout, parent, false);
            viewHolder.posterView = (ImageView) convertView.findViewById(R.id.episode_poster);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.episode_title);
            viewHolder.airdateView = (TextView) convertView.findViewById(R.id.episode_airdate);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.rating_bar);
            viewHolder.lengthView = (TextView) convertView.findViewById(R.id.length);
            viewHolder.plotView = (TextView) convertView.findViewById(R.id.episode_plot);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (EpisodeViewHolder) convertView.getTag();
        }
        try {
            viewHolder.titleView.setText(movieInfo.title);
            // Genre goes to airdateView, plot to lengthView and releaseDate to plotView. Each is
            // set only when non-null, so a null field leaves whatever text the view already held.
            if (movieInfo.genre != null) {
                viewHolder.airdateView.setText("" + movieInfo.genre);
            }
            if (movieInfo.plot != null) {
                viewHolder.lengthView.setText(movieInfo.plot);
            }
            if (movieInfo.releaseDate != null) {
                viewHolder.plotView.setText(movieInfo.releaseDate);
            }
            try {
                // With no episode image, the fallback or default is loaded right away with no
                // callback.
                if (movieInfo.movieImage == null || movieInfo.movieImage.isEmpty()) {
                    (fallbackUrl != null && !fallbackUrl.isEmpty() ? ImageLoader.with(context).load(fallbackUrl) : ImageLoader.with(context).loadDefault()).into(viewHolder.posterView, null);
                } else {
                    ImageRequest request = ImageLoader.with(context).load(movieInfo.movieImage);
                    request.configure();
                    // viewHolder is final so this callback can reach the same poster view later.
                    // Success needs no action; failure replaces the image with the fallback URL,
                    // or the default when none is set.
                    request.into(viewHolder.posterView, new ImageCallback() {

                        @Override
                        public final void onSuccess() {

                        }

                        @Override
                        public final void onFailure() {
                            ImageRequest loadDefault;
                            if (fallbackUrl != null && !fallbackUrl.isEmpty()) {
                                loadDefault = ImageLoader.with(context).load(fallbackUrl);
                            } else {
                                loadDefault = ImageLoader.with(context).loadDefault();
                            }
                            loadDefault.into(viewHolder.posterView, null);
                        }
                    });
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                // A rating is used only when it is not null, not empty, not equal to a fixed
                // string and not "N/A" in any case. The value is halved for the star bar, so "7.4"
                // becomes 3.7 stars. A non-numeric value throws NumberFormatException, which is
                // caught below.
                if (movieInfo.rating != null && !movieInfo.rating.equals(VMPPBridge.decryptString(3863)) && !movieInfo.rating.isEmpty() && !movieInfo.rating.equalsIgnoreCase("N/A")) {
                    // Halve the rating for the star bar
                    viewHolder.ratingBar.setRating(Float.parseFloat(movieInfo.rating) / 2.0f);
                } else {
                    // Explicitly zeroes the bar so a reused row does not keep the previous
                    // episode's stars.
                    viewHolder.ratingBar.setRating(0.0f);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches the poster, text and rating views of one episode row.
     */
    public static final class EpisodeViewHolder {
        public ImageView posterView;
        public TextView titleView;
        public TextView airdateView;
        public RatingBar ratingBar;
        public TextView lengthView;
        public TextView plotView;
    }
}
