/*
 * A Leanback full-width details row presenter that keeps its owning MovieDetailsFragment so it can
 * read that fragment's resources while row view holders are built. The colours are set once for
 * each holder it creates, not on each bind.
 */
package app.tv.details;

import android.view.ViewGroup;

import com.ixbeza.km4kpro.R;

public final class DetailsRowPresenter extends androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter {
    public final MovieDetailsFragment fragment;

    public DetailsRowPresenter(MovieDetailsFragment fragment,
                               androidx.leanback.widget.Presenter presenter) {
        super(presenter);
        this.fragment = fragment;
    }

    // Applies the app colours to the actions and description areas.
    @Override
    public final androidx.leanback.widget.RowPresenter.ViewHolder createRowViewHolder(ViewGroup viewGroup) {
        // The superclass must inflate the row first, because both findViewById lookups below
        // search inside that layout.
        androidx.leanback.widget.RowPresenter.ViewHolder viewHolder = super.createRowViewHolder(viewGroup);
        viewHolder
                .view
                .findViewById(R.id.details_overview_actions_background)
                .setBackgroundColor(this.fragment.getResources().getColor(R.color.colorLeanbackActionDetailBack));
        viewHolder
                .view
                .findViewById(R.id.details_frame)
                .setBackgroundColor(this.fragment.getResources().getColor(R.color.colorLeanbackDescDetailBack));
        return viewHolder;
    }
}
