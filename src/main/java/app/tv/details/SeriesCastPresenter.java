package app.tv.details;

import android.app.UiModeManager;
import android.content.Context;

/** The series cast card presenter: SeriesCastPresenterBase with the device values it picks layouts by. */
public final class SeriesCastPresenter extends SeriesCastPresenterBase<androidx.leanback.widget.BaseCardView> {
    public UiModeManager uiModeManager;
    public int densityDpi;

    public SeriesCastPresenter(Context context, UiModeManager uiModeManager, int densityDpi) {
        super(context);
        this.uiModeManager = uiModeManager;
        this.densityDpi = densityDpi;
    }
}
