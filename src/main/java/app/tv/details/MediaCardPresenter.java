/*
 * Shows each media item as a focusable, transparent card holding a single image, loaded through
 * Glide from the item's imageUrl when one is present. onCreateView picks a TV or non-TV layout,
 * and onBindViewHolder fills that layout's media_logo view.
 */
package app.tv.details;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

public final class MediaCardPresenter extends AbstractCardPresenter<androidx.leanback.widget.BaseCardView> {
    public int densityDpi;
    public boolean isTablet;
    public UiModeManager uiModeManager;

    public MediaCardPresenter(Context context, UiModeManager uiModeManager, int densityDpi, boolean isTablet) {
        super(context);
        this.uiModeManager = uiModeManager;
        this.densityDpi = densityDpi;
        this.isTablet = isTablet;
    }

    @Override
    public final void onBindViewHolder(DetailItem item, androidx.leanback.widget.BaseCardView card) {
        // A null item leaves the card as it is.
        if (item != null) {
            try {
                ImageView media = (ImageView) card.findViewById(R.id.media_logo);
                // With a non-empty URL the image is decoded at 320x180 and the fetched source data
                // is kept in Glide's disk cache, with media_placeholder shown while loading and on
                // failure. A null or empty URL loads the placeholder itself, scaled with
                // fitCenter.
                try {
                    (item.imageUrl != null && !item.imageUrl.isEmpty() ? Glide.with(context).load(item.imageUrl).override(320, 180).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.media_placeholder).error(R.drawable.media_placeholder) : Glide.with(context).load(Integer.valueOf(R.drawable.media_placeholder)).fitCenter()).into(media);

                } catch (Exception e) {
                    // Exceptions from building or starting the request are printed and the card
                    // keeps its previous content.
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final androidx.leanback.widget.BaseCardView onCreateView() {
        androidx.leanback.widget.BaseCardView cardView = new androidx.leanback.widget.BaseCardView(new ContextThemeWrapper(context, R.style.CustomImageCardTheme));
        // Focusable so that remote D-pad navigation can land on the card.
        cardView.setFocusable(true);
        // Card type 0 is BaseCardView.CARD_TYPE_MAIN_ONLY, so the card shows only its main area,
        // the inflated layout.
        cardView.setCardType(0);
        cardView.setBackgroundColor(Color.TRANSPARENT);

        // TV-style setups get the _tv layout; every other device gets leanback_movie_media_layout
        // regardless of isTablet.
        if (HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.densityDpi)) {
            LayoutInflater mLayoutInflater = LayoutInflater.from(context);
            View view = mLayoutInflater.inflate(R.layout.leanback_movie_media_layout_tv, null);
            cardView.addView(view);
        } else {
            LayoutInflater mLayoutInflater = LayoutInflater.from(context);
            View view = mLayoutInflater.inflate(this.isTablet ? R.layout.leanback_movie_media_layout : R.layout.leanback_movie_media_layout, null);
            cardView.addView(view);
        }
        return cardView;
    }

}
