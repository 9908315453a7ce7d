/*
 * Runnable that hides the activity's infoPanel (8 is View.GONE), reaching it through the
 * PanelKeyListener it holds.
 */
package com.ixbeza.iboplayer.OldLiveTv;

public final class HideViewTask implements Runnable {
    public final PanelKeyListener holder;

    public HideViewTask(PanelKeyListener controlsTaskHolder) {
        this.holder = controlsTaskHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.activity.infoPanel.setVisibility(8);
    }
}
