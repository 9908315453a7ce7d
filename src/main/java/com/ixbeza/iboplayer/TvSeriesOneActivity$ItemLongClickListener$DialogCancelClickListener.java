/*
 * Click handler that keeps a Dialog and the long-click listener it belongs to. onClick hands only
 * itself and the view to VMPPBridge.invoke under a fixed id, so whatever the click does, including
 * anything done to the dialog, happens there.
 */
package com.ixbeza.iboplayer;

import noxid.fox.sckit.VMPPBridge;

public final class TvSeriesOneActivity$ItemLongClickListener$DialogCancelClickListener implements android.view.View.OnClickListener {
    public final TvSeriesOneActivity$ItemLongClickListener parent;
    public final android.app.Dialog dialog;

    public TvSeriesOneActivity$ItemLongClickListener$DialogCancelClickListener(TvSeriesOneActivity$ItemLongClickListener tvSeriesOneActivity$ItemLongClickListener, android.app.Dialog dialog) {
        this.parent = tvSeriesOneActivity$ItemLongClickListener;
        this.dialog = dialog;
    }

    public final void onClick(android.view.View view) {
        VMPPBridge.invoke(726, new Object[]{this, view});
    }
}
