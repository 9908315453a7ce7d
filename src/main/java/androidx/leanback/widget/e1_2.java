package androidx.leanback.widget;

import android.view.ViewGroup;

/**
 * Leanback's RowHeaderPresenter under the short names this app's header presenter overrides: d,
 * c and e as in z0_2, and h when a header's select level changes.
 */
public class e1_2 extends RowHeaderPresenter {

    public Presenter.ViewHolder d(ViewGroup parent) {
        return super.onCreateViewHolder(parent);
    }

    public void c(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
    }

    public void e(Presenter.ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);
    }

    public void h(RowHeaderPresenter.ViewHolder holder) {
        super.onSelectLevelChanged(holder);
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return d(parent);
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        c(viewHolder, item);
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        e(viewHolder);
    }

    @Override
    protected final void onSelectLevelChanged(RowHeaderPresenter.ViewHolder holder) {
        h(holder);
    }
}
