package app.listeners;

import com.ixbeza.iboplayer.InstructionsActivity;

/** The second domain lookup of the instructions screen failed: ask the third. */
public final class FallbackErrorListener implements e1.p.a_2 {
    public final InstructionsActivity activity;

    public FallbackErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e1.r_2 error) {
        InstructionsActivity.fetchServerStatus(activity);
    }
}
