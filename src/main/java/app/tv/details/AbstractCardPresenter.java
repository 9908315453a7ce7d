/*
 * Adapts Leanback's untyped Presenter to typed cards: onCreateViewHolder wraps the card that
 * onCreateView makes, and the bind override casts the item and view before calling the typed
 * onBindViewHolder that subclasses write.
 */
package app.tv.details;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Presenter base for cards of type T: onCreateView makes the card, onBindViewHolder fills it from
 * a DetailItem.
 */
public abstract class AbstractCardPresenter<T extends androidx.leanback.widget.BaseCardView>
        extends androidx.leanback.widget.Presenter {
    protected final Context context;

    public AbstractCardPresenter(Context context) {
        this.context = context;
    }

    public abstract T onCreateView();

    public abstract void onBindViewHolder(DetailItem item, T card);

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new androidx.leanback.widget.Presenter.ViewHolder(onCreateView());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object item) {
        // An item that is not a DetailItem throws ClassCastException here.
        onBindViewHolder((DetailItem) item, (T) viewHolder.view);
    }

    /**
     * Unbinding does nothing, so a recycled card keeps its old content until it is bound again.
     */
    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
    }
}
