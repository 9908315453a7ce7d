/*
 * Builds leanback cards for cast entries. onCreateViewHolder creates a focusable, transparent
 * BaseCardView under CustomImageCardTheme and inflates the TV or non-TV cast layout.
 * onBindViewHolder fills a card from a CastItem with the name, a photo and an optional character
 * line. Both methods cast this to MovieCastPresenter to read context, uiModeManager and
 * densityDpi, so a subclass of any other type fails with a ClassCastException.
 */
package app.tv.details;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

public abstract class MovieCastPresenterBase<T extends androidx.leanback.widget.BaseCardView>
        extends androidx.leanback.widget.Presenter {
    public final Context context;

    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
        @SuppressWarnings("unchecked")
        final T view = (T) viewHolder.view;
    }

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder,
                  Object item) {
        // The cast runs before the null check, so an item of another type throws here. A null item
        // passes the cast and leaves the card untouched.
        CastItem castData = (CastItem) item;
        @SuppressWarnings("unchecked")
        final T view = (T) viewHolder.view;
        MovieCastPresenter presenter = (MovieCastPresenter) this;
        if (castData != null) {
            try {
                ImageView movieImgLogo = view.findViewById(R.id.movie_logo);
                TextView labelTv = view.findViewById(R.id.label);
                TextView character_txt = view.findViewById(R.id.cast_character_tv);
                // The character line is hidden first, so if the image load below throws, a
                // recycled card does not keep showing another entry's character.
                character_txt.setVisibility(View.GONE);
                labelTv.setText(castData.name);
                try {
                    if (castData.imageUrl != null && !castData.imageUrl.isEmpty()) {
                        // A remote photo is resized to 185x185 and its source data is cached on
                        // disk. The avatar drawable shows while loading and replaces the photo if
                        // loading fails.
                        Glide.with(presenter.context).load(castData.imageUrl).override(185, 185)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.avatar_movies_seriess).error(R.drawable.avatar_movies_seriess)
                                .into(movieImgLogo);
                    } else {
                        // With no URL, the avatar drawable is loaded directly, so the view holds
                        // no image from an earlier binding.
                        Glide.with(presenter.context)
                                .load(R.drawable.avatar_movies_seriess)
                                .into(movieImgLogo);
                    }
                    // The character text is shown only when it is non-null and non-empty.
                    // Otherwise the line stays hidden.
                    if (castData.character != null && !castData.character.isEmpty()) {
                        character_txt.setText(castData.character);
                        character_txt.setVisibility(View.VISIBLE);
                    } else {
                        character_txt.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public MovieCastPresenterBase(Context context) {
        this.context = context;
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MovieCastPresenter presenter =(MovieCastPresenter) this;
        androidx.leanback.widget.BaseCardView classlist = new androidx.leanback.widget.BaseCardView(new ContextThemeWrapper(presenter.context,
                R.style.CustomImageCardTheme));
        classlist.setFocusable(true);
        classlist.setCardType(0);
        // Colour 0 is fully transparent, so the card shows no background of its own.
        classlist.setBackgroundColor(0);
        // The TV layout is chosen when HomeActivity.isRemoteKeyOnTv is true for the presenter's
        // UiModeManager and density.
        if (HomeActivity.isRemoteKeyOnTv(presenter.uiModeManager, presenter.densityDpi)) {
            classlist.addView(LayoutInflater.from(presenter.context).inflate(R.layout.leanback_movie_cast_layout_tv, null));
        } else {
            classlist.addView(LayoutInflater.from(presenter.context).inflate(R.layout.leanback_movie_cast_layout, null));
        }
        return new androidx.leanback.widget.Presenter.ViewHolder (classlist);
    }
}
