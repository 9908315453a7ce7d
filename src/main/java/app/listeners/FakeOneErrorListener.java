package app.listeners;

import com.ixbeza.iboplayer.InstructionsActivity;

import util.AppLogger;

/** The last domain lookup of the instructions screen failed: no domain is found; it is only logged. */
public final class FakeOneErrorListener implements e1.p.a_2 {
    public final InstructionsActivity activity;

    public FakeOneErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e1.r_2 error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "FakeOneErrorListener");
    }
}
