package app.listeners;

import com.ixbeza.iboplayer.InstructionsActivity;

/** The domain list request of the instructions screen failed: register the device instead. */
public final class ConfigErrorListener implements e1.p.a_2 {
    public final InstructionsActivity activity;

    public ConfigErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e1.r_2 error) {
        InstructionsActivity.sendRegistration(activity);
    }
}
