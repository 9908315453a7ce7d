package app.tv.details;

import android.app.UiModeManager;
import android.content.Context;

/** The cast card presenter: MovieCastPresenterBase with the device values it picks layouts by. */
public final class MovieCastPresenter extends MovieCastPresenterBase<androidx.leanback.widget.BaseCardView> {
    public UiModeManager uiModeManager;
    public int densityDpi;

    public MovieCastPresenter(Context context, UiModeManager uiModeManager, int densityDpi) {
        super(context);
        this.uiModeManager = uiModeManager;
        this.densityDpi = densityDpi;
    }
}
