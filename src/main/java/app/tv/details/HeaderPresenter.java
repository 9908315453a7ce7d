/*
 * Builds and binds the title views for leanback list rows, picking a layout by device type and
 * fading each title by how selected its row is. onCreateViewHolder must run before
 * onSelectLevelChanged, because it loads the unselected alpha that the fade starts from. Bound
 * items must be ListRow instances.
 */
package app.tv.details;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.km4kpro.R;

import noxid.fox.sckit.VMPPBridge;

/**
 * Presents row headers. Each header shows the name of its row's header item.
 */
public final class HeaderPresenter extends androidx.leanback.widget.RowHeaderPresenter {
    /**
     * Device traits passed in at construction decide which layout onCreateViewHolder inflates.
     */
    public boolean isTablet;
    public int densityDpi;
    /**
     * Zero until the first onCreateViewHolder call reads it from the leanback resources.
     */
    public float unselectedAlpha;
    public UiModeManager uiModeManager;

    public HeaderPresenter(UiModeManager uiModeManager, int densityDpi, boolean isTablet) {
        this.uiModeManager = uiModeManager;
        this.densityDpi = densityDpi;
        this.isTablet = isTablet;
    }

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object item) {
        // item must be a ListRow, otherwise the cast throws.
        final androidx.leanback.widget.HeaderItem headerItem = ((androidx.leanback.widget.ListRow) item).getHeaderItem();
        // The inflated layout must contain a TextView with id header_label, or setText throws on
        // null.
        final TextView textView = (TextView) viewHolder.view.findViewById(R.id.header_label);
        textView.setText(headerItem.getName());
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final Context context = parent.getContext();
        final Resources res = parent.getResources();
        // getFraction with both bases set to 1 returns the raw fraction, so the value is used
        // directly as an alpha between 0 and 1.
        this.unselectedAlpha = res.getFraction(R.fraction.lb_browse_header_unselect_alpha, 1, 1);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(VMPPBridge.decryptString(3887));
        // This first inflation is replaced by one of the branches below, so only their layout
        // reaches the ViewHolder.
        View view = layoutInflater.inflate(R.layout.modern_movies_headers_layout, null);
        // A TV-style remote setup gets the plain header layout; other devices get the box variant
        // whatever isTablet holds.
        if (HomeActivity.isRemoteKeyOnTv(this.uiModeManager, this.densityDpi)) {
            view = layoutInflater.inflate(R.layout.modern_movies_headers_layout, null);
        } else {
            view = layoutInflater.inflate(this.isTablet ? R.layout.modern_movies_headers_layout_box : R.layout.modern_movies_headers_layout_box, null);

        }
        return new androidx.leanback.widget.RowHeaderPresenter.ViewHolder(view);
    }

    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);
    }

    @Override
    public final void onSelectLevelChanged(androidx.leanback.widget.RowHeaderPresenter.ViewHolder holder) {
        // Alpha rises linearly from unselectedAlpha to 0.8. For example, with unselectedAlpha 0.5,
        // a select level of 0 gives 0.5, 0.5 gives 0.65, and 1 gives 0.8, so a header never reaches
        // full opacity.
        holder.view.setAlpha(this.unselectedAlpha + (holder.getSelectLevel() * (0.8f - this.unselectedAlpha)));
    }
}
