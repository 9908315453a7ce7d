package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.InstructionsActivity;

import util.AppLogger;

/** The last domain lookup of the instructions screen failed: no domain is found; it is only logged. */
public final class FakeOneErrorListener implements Response.ErrorListener {
    public final InstructionsActivity activity;

    public FakeOneErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppLogger.logError(error, AppLogger.newBuilder("Volley error : "), "FakeOneErrorListener");
    }
}
