package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixbeza.iboplayer.InstructionsActivity;

/** The second domain lookup of the instructions screen failed: ask the third. */
public final class FallbackErrorListener implements Response.ErrorListener {
    public final InstructionsActivity activity;

    public FallbackErrorListener(InstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        InstructionsActivity.fetchServerStatus(activity);
    }
}
