package androidx.leanback.widget;

/** Leanback's item click callback under its short name: g(item, row). */
public interface u0_2 extends OnItemViewClickedListener {
    void g(Object item, Object row);

    @Override
    default void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        g(item, row);
    }
}
