/*
 * Stand-in for the old Xtream live screen that RequestTask (player type 3854) and PlayerActionListener
 * address beside ONExoTvPlayerActivity (type 3921). That screen's code is not in the tree, so this
 * holds only the two members those callers use; its dialog method shows nothing.
 */
package com.ixbeza.iboplayer.OldLiveTv;

import android.app.Dialog;

import e.h;

public class OExoTvPlayerActivity extends h {
    /** Set when the server check says no; read by the absent screen's click handling. */
    public boolean itemClickLocked;

    /** The absent screen's settings dialog for a row of the channel dialog. */
    public final void showSettingsDialog(int position, Dialog dialog) {
    }
}
