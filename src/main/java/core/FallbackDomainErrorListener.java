package core;

import com.ixbeza.iboplayer.SettingsActivity;

import e1.p;
import e1.r_2;

/** The second domain lookup of the settings screen failed: ask the third. */
public final class FallbackDomainErrorListener implements p.a_2 {
    public final SettingsActivity activity;

    public FallbackDomainErrorListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(r_2 error) {
        SettingsActivity.requestBackupDomain(activity);
    }
}
