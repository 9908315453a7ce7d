package app.tv.details;

import android.app.UiModeManager;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Presenter of the trailer row. The first commit has no trailer card layout or binding and
 * TrailerItem carries no data, so each trailer is an empty focusable card that can be selected and
 * clicked.
 */
public final class TrailerDetailPresenter extends androidx.leanback.widget.Presenter {
    public final Context context;

    public TrailerDetailPresenter(Context context, UiModeManager uiModeManager, int densityDpi, boolean isTablet,
                                  float density) {
        this.context = context;
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        androidx.leanback.widget.BaseCardView card = new androidx.leanback.widget.BaseCardView(context);
        card.setFocusable(true);
        return new androidx.leanback.widget.Presenter.ViewHolder(card);
    }

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object item) {
    }

    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
    }
}
