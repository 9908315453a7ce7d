package com.ixbeza.iboplayer.OldLiveTv;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;


/**
 * The other old Xtream live screen, which RequestTask (player type 3854) and PlayerActionListener
 * address beside ONExoTvPlayerActivity (type 3921). Only the two members those callers use are
 * here; nothing else of the screen is in the project, so its settings dialog shows nothing.
 */
public class OExoTvPlayerActivity extends AppCompatActivity {
    /** Set when the server check says no; read by the absent screen's click handling. */
    public boolean itemClickLocked;

    /** The absent screen's settings dialog for a row of the channel dialog. */
    public final void showSettingsDialog(int position, Dialog dialog) {
    }
}
