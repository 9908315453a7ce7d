package androidx.leanback.widget;

import android.view.ViewGroup;

/**
 * Leanback's Presenter under the short names this app's presenters implement: d makes a view
 * holder, c binds an item to it and e unbinds it.
 */
public abstract class z0_2 extends Presenter {

    public abstract Presenter.ViewHolder d(ViewGroup parent);

    public abstract void c(Presenter.ViewHolder viewHolder, Object item);

    public abstract void e(Presenter.ViewHolder viewHolder);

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
}
