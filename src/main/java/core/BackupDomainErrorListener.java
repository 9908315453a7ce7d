package core;

import com.ixbeza.iboplayer.SettingsActivity;

import e1.p;
import e1.r_2;

/** The third domain lookup of the settings screen failed: ask the last one. */
public final class BackupDomainErrorListener implements p.a_2 {
    public final SettingsActivity activity;

    public BackupDomainErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        SettingsActivity.requestSecondaryDomain(activity);
    }
}
