package androidx.leanback.widget;

/** Leanback's item selection callback under its short name: e(itemViewHolder, item, rowViewHolder, row). */
public interface v0_2 extends OnItemViewSelectedListener {
    void e(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row);

    @Override
    default void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        e(itemViewHolder, item, rowViewHolder, row);
    }
}
