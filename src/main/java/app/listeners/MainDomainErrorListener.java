package app.listeners;

import com.ixbeza.iboplayer.InstructionsActivity;

/** The third domain lookup of the instructions screen failed: ask the last one. */
public final class MainDomainErrorListener implements e1.p.a_2 {
    public final InstructionsActivity activity;

    public MainDomainErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e1.r_2 error) {
        InstructionsActivity.fetchBackupDomain(activity);
    }
}
