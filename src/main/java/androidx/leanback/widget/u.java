package androidx.leanback.widget;

import android.view.ViewGroup;

/** Leanback's FullWidthDetailsOverviewRowPresenter; h(parent) makes its row view holder. */
public class u extends FullWidthDetailsOverviewRowPresenter {

    public u(Presenter detailsPresenter) {
        super(detailsPresenter);
    }

    public RowPresenter.ViewHolder h(ViewGroup parent) {
        return super.createRowViewHolder(parent);
    }

    @Override
    protected final RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        return h(parent);
    }
}
